/*
 * Renders Z and Circus predicate nodes as text, as LaTeX markup or as Unicode symbols depending on
 * getUnicoded(). Every visit method returns a String[] of output rows. Composite predicates visit
 * their children first and then splice the arrays, usually by appending the operator and the right
 * side's first row onto the left side's last row, so results of a and b rows give a+b-1 rows.
 * Expressions, names, actions and processes are handed to the printers from exprPrint(),
 * namePrint(), actionPrint() and processPrint(). Each visit also records its node kind by
 * appending to getPercurso().
 */
package garreRa.core.print;

import java.util.List;

import net.sourceforge.elnolin.circus.ast.ActionTransformerPred;
import net.sourceforge.elnolin.circus.ast.ProcessTransformerPred;
import net.sourceforge.elnolin.circus.ast.Transformation;
import net.sourceforge.elnolin.circus.util.CircusString;
import net.sourceforge.elnolin.circus.visitor.ActionTransformerPredVisitor;
import net.sourceforge.elnolin.circus.visitor.ProcessTransformerPredVisitor;
import net.sourceforge.elnolin.z.ast.And;
import net.sourceforge.elnolin.z.ast.AndPred;
import net.sourceforge.elnolin.z.ast.Exists1Pred;
import net.sourceforge.elnolin.z.ast.ExistsPred;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.ExprPred;
import net.sourceforge.elnolin.z.ast.FalsePred;
import net.sourceforge.elnolin.z.ast.ForallPred;
import net.sourceforge.elnolin.z.ast.IffPred;
import net.sourceforge.elnolin.z.ast.ImpliesPred;
import net.sourceforge.elnolin.z.ast.MemPred;
import net.sourceforge.elnolin.z.ast.NegPred;
import net.sourceforge.elnolin.z.ast.OrPred;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.Pred2;
import net.sourceforge.elnolin.z.ast.QntPred;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.SetExpr;
import net.sourceforge.elnolin.z.ast.TruePred;
import net.sourceforge.elnolin.z.ast.TupleExpr;
import net.sourceforge.elnolin.z.util.ZString;
import net.sourceforge.elnolin.z.visitor.AndPredVisitor;
import net.sourceforge.elnolin.z.visitor.ExprPredVisitor;
import net.sourceforge.elnolin.z.visitor.FalsePredVisitor;
import net.sourceforge.elnolin.z.visitor.MemPredVisitor;
import net.sourceforge.elnolin.z.visitor.NegPredVisitor;
import net.sourceforge.elnolin.z.visitor.Pred2Visitor;
import net.sourceforge.elnolin.z.visitor.PredVisitor;
import net.sourceforge.elnolin.z.visitor.QntPredVisitor;
import net.sourceforge.elnolin.z.visitor.TruePredVisitor;
import net.sourceforge.elnolin.zpatt.ast.JokerPred;
import net.sourceforge.elnolin.zpatt.visitor.JokerPredVisitor;

/**
 * Visitor for predicate nodes. Callers must cast each returned Object to String[], as the methods
 * here do with their children's results.
 */
public class PredPrint extends Print
  implements QntPredVisitor,Pred2Visitor,AndPredVisitor,MemPredVisitor,NegPredVisitor,
             ExprPredVisitor,PredVisitor,TruePredVisitor,FalsePredVisitor,ActionTransformerPredVisitor,
             ProcessTransformerPredVisitor,JokerPredVisitor
{

  public PredPrint(Printer printer)
  {
    super(printer);
  }

  /**
   * Records "Pred" and then dispatches back through accept, so the subtype's visit method appends
   * its own entry as well.
   */
  public Object visitPred(Pred pred)
  {
    getPercurso().append("Pred\n");
    return pred.accept(this);
  }

  public Object visitTruePred(TruePred pred)
  {
    getPercurso().append("TruePred\n");
    
    String[] result = new String[1];
    if(!getUnicoded())
      result[0] = "\\true";
    else
      result[0] = "true";

    return result;
  }

  public Object visitFalsePred(FalsePred pred)
  {
    String[] result = new String[1];

    getPercurso().append("FalsePred\n");
    
    if(!getUnicoded())
      result[0] = "\\false";
    else
      result[0] = "false";

    return result;
  }

  /**
   * Output starts with the quantifier symbol, then the schema text, then the spot and the body
   * predicate. The last schema-text row is merged with the first body row. For example, a 1-row
   * schema text and a 2-row body give 2 rows: "\forall x : T @ p0" and "p1".
   */
  public Object visitQntPred(QntPred qntPred)
  {
    String[] result = null;

    getPercurso().append("QntPred\n");

    String str = "";
    int index = 1;

    // A QntPred that is none of the three listed subtypes gets no quantifier prefix, because str
    // stays empty.
    if(!getUnicoded())
    {
      if(qntPred instanceof ForallPred)
        str += "\\forall ";
      else if(qntPred instanceof ExistsPred)
        str += "\\exists ";
      else if(qntPred instanceof Exists1Pred)
        str += "\\exists_1 ";
    }
    else
    {
      if(qntPred instanceof ForallPred)
        str += ZString.ALL;
      else if(qntPred instanceof ExistsPred)
        str += ZString.EXI;
      else if(qntPred instanceof Exists1Pred)
        str += ZString.EXIONE;
    }

    //Pred
    String[] strPred = (String[])qntPred.getPred().accept(this);

    //texto schema
    String[] strSchText = (String[])qntPred.getSchText().accept(exprPrint());

    // One row is shared by the two parts, hence the minus one.
    result = new String[strPred.length + strSchText.length - 1];

    //Adiciona os valores do schText
    result[0] = str + strSchText[0];
    for(int i=1; i < strSchText.length; i++)
    {
      result[index] = strSchText[i];
      index++;
    }

    // Steps back onto the row that holds the last schema-text line. When the schema text has a
    // single row, this lands on row 0.
    index--;

    if(!getUnicoded())
      result[index] += " @ " + strPred[0];
    else
      result[index] += Space + ZString.SPOT + Space + strPred[0]; 

    index++;

    //Adiciona os valores da pred
    for(int i=1; i < strPred.length; i++)
    {
      result[index] = strPred[i];
      index++;
    }

    return result;
  }

  /**
   * Prints a binary predicate as "(left op right)". It uses the same row splice as the quantifier,
   * so a 2-row left side and a 2-row right side give 3 rows. The opening parenthesis goes on the
   * first row and the closing one on the last.
   */
  public Object visitPred2(Pred2 pred2)
  {
    String[] result = null;

    getPercurso().append("Pred2\n");

    String str = "";

    //Left Pred
    String[] strPredL = (String[])pred2.getLeftPred().accept(this);
    //Right Pred
    String[] strPredR = (String[])pred2.getRightPred().accept(this);

    result = new String[strPredL.length + strPredR.length - 1];
    int index=1;

    result[0] = "(" + strPredL[0];

    for(int i=1; i< strPredL.length; i++)
      result[index++] = strPredL[i];

    index--;
    // The LaTeX operators carry their own surrounding spaces, while the Unicode path appends the
    // ZString constant as it is. A Pred2 of any other subtype gets an empty operator.
    if(!getUnicoded())
    {
      if(pred2 instanceof IffPred)
        str += " \\iff ";
      else if(pred2 instanceof ImpliesPred)
        str += " \\implies ";
      else if(pred2 instanceof OrPred)
        str += " \\lor ";
    }
    else
    {
      if(pred2 instanceof IffPred)
        str += ZString.IFF;
      else if(pred2 instanceof ImpliesPred)
        str += ZString.IMP;
      else if(pred2 instanceof OrPred)
        str += ZString.OR;
    }

    result[index] += str + strPredR[0];
    index++;

    for(int i=1; i<strPredR.length; i++)
      result[index++] = strPredR[i];

    index--;
    result[index] += ")";

    return result;

  }

  /**
   * Layout depends on the And kind. Wedge and Chain merge the sides with a conjunction inside
   * parentheses. NL keeps every row of both sides separate, with no operator. Semi merges them
   * with a semicolon and adds no parentheses.
   */
  public Object visitAndPred(AndPred andPred)
  {
    String[] result = null;

    getPercurso().append("AndPred\n");

    int index=0;

    //Getleft pred
    String[] strPredL = (String[])andPred.getLeftPred().accept(this);
    //getRight pred
    String[] strPredR = (String[])andPred.getRightPred().accept(this);

    //getAnd
    And and = andPred.getAnd();

    // NL is the only kind that shares no row between the sides. For example, a 2-row left and a
    // 1-row right give 3 rows for NL and 2 rows for the others.
    if(and.equals(And.NL))
      result = new String[strPredL.length + strPredR.length];
    else
      result = new String[strPredL.length + strPredR.length - 1];

    for(int i=0; i< strPredL.length; i++)
    {
      result[index] = strPredL[i];
      index++;
    }

    if(and.equals(And.Wedge) || and.equals(And.Chain))
    {
      result[0] = "(" + result[0];
      index--;

      if(!getUnicoded())
        result[index] += Space + "\\land" + Space + strPredR[0];
      else
        result[index] += ZString.AND  + strPredR[0];

      index++;

      for(int i=1; i< strPredR.length; i++)
        result[index++] = strPredR[i];

      // The closing parenthesis goes on the final array row, which after the copy loop holds the
      // right side's last line.
      result[result.length-1] += ")";
    }
    else if(and.equals(And.NL))
    {
      // Right-hand rows simply follow the left's rows, starting at the index just past them.
      for(int i=0; i< strPredR.length; i++)
       {
         result[index] = strPredR[i];
         index++;
       }
    }
    else if(and.equals(And.Semi))
    {
      // The first right-hand line is appended to the left's last row. Each later right-hand line
      // fills the row after it.
      index--;
      for(int i=0; i< strPredR.length; i++)
       {
         if(i == 0)
           result[index] += Space + ZString.SEMI + Space + strPredR[i];
         else
           result[index] = strPredR[i];
         index++;
       }
    }
    return result;
  }

  /**
   * Prints a membership predicate as "(left op right)". For a mixfix relation, the operator comes
   * from the right operand's name, and the operands may come from a tuple. Otherwise the predicate
   * is printed as set membership.
   */
  public Object visitMemPred(MemPred memPred)
  {
    getPercurso().append("MeMPred\n");
    String[] result = null;
    Expr exprL = memPred.getLeftExpr();
    Expr exprR = memPred.getRightExpr();

    String[] strExprL = (String[])exprL.accept(exprPrint());
    String[] strExprR = (String[])exprR.accept(exprPrint());

    String mixfix = " = ";

    //Check if memPred is Mixfix
    if(memPred.getMixfix())
    {
      //operator RefExpr, could be any reference expr
      if(exprR instanceof RefExpr)
      {
        // Mixfix relation names are compared in their operator-template form: ARG_TOK, then the
        // symbol, then ARG_TOK. Any name not listed falls back to equality.
        String name = ((String[])((RefExpr)exprR).getName().accept(namePrint()))[0];

        if(!getUnicoded())
        {
          if(name.equals(ZString.ARG_TOK + ZString.NEQ + ZString.ARG_TOK))
            mixfix = " \\neq ";
          else if(name.equals(ZString.ARG_TOK + ZString.NOTMEM + ZString.ARG_TOK))
            mixfix = " \\notin ";
          else if(name.equals(ZString.ARG_TOK + ZString.MEM + ZString.ARG_TOK))
            mixfix = " \\in ";
          else if(name.equals(ZString.ARG_TOK + ZString.SUBSETEQ + ZString.ARG_TOK))
            mixfix = " \\subseteq ";
          else if(name.equals(ZString.ARG_TOK + ZString.SUBSET + ZString.ARG_TOK))
            mixfix = " \\subset ";
          else if(name.equals(ZString.ARG_TOK + ZString.CAP + ZString.ARG_TOK))
            mixfix = " \\cap ";
          else if(name.equals(ZString.ARG_TOK + "partition" + ZString.ARG_TOK))
            mixfix = " \\partition ";
          else if(name.equals(ZString.ARG_TOK + ZString.LEQ + ZString.ARG_TOK))
            mixfix = " \\leq ";
          else if(name.equals(ZString.ARG_TOK + ZString.GEQ + ZString.ARG_TOK))
            mixfix = " \\geq ";
          else if(name.equals(ZString.ARG_TOK + ZString.LESS + ZString.ARG_TOK))
            mixfix = " < ";
          else if(name.equals(ZString.ARG_TOK + ZString.GREATER + ZString.ARG_TOK))
            mixfix = " > ";
          else if(name.equals(ZString.ARG_TOK + ZString.SUBSET + ZString.ARG_TOK))
            mixfix = " \\subset ";
          else if(name.equals(ZString.ARG_TOK + ZString.SUBSETEQ + ZString.ARG_TOK))
            mixfix = " \\subseteq ";
          else if(name.equals(ZString.ARG_TOK + ZString.REL + ZString.ARG_TOK))
            mixfix = " \\rel ";
          else
            mixfix = " = ";
        }
        else
        {
          if(name.equals(ZString.ARG_TOK + ZString.NEQ + ZString.ARG_TOK))
            mixfix = Space + ZString.NEQ + Space;
          else if(name.equals(ZString.ARG_TOK + ZString.NOTMEM + ZString.ARG_TOK))
            mixfix = Space + ZString.NOTMEM + Space;
          else if(name.equals(ZString.ARG_TOK + ZString.CAP + ZString.ARG_TOK))
            mixfix = Space + ZString.CAP + Space;
          else if(name.equals(ZString.ARG_TOK + ZString.MEM + ZString.ARG_TOK))
            mixfix = Space + ZString.MEM + Space;
          else if(name.equals(ZString.ARG_TOK + ZString.SUBSETEQ + ZString.ARG_TOK))
            mixfix = Space + ZString.SUBSETEQ + Space;
          else if(name.equals(ZString.ARG_TOK + ZString.SUBSET + ZString.ARG_TOK))
            mixfix = Space + ZString.SUBSET + Space;
          else if(name.equals(ZString.ARG_TOK + "partition" + ZString.ARG_TOK))
            mixfix = Space + "partition" + Space;
          else if(name.equals(ZString.ARG_TOK + ZString.LEQ + ZString.ARG_TOK))
            mixfix = Space + ZString.LEQ + Space;
          else if(name.equals(ZString.ARG_TOK + ZString.GEQ + ZString.ARG_TOK))
            mixfix = Space + ZString.GEQ + Space;
          else if(name.equals(ZString.ARG_TOK + ZString.LESS + ZString.ARG_TOK))
            mixfix = Space + ZString.LESS + Space;
          else if(name.equals(ZString.ARG_TOK + ZString.GREATER + ZString.ARG_TOK))
            mixfix = Space + ZString.GREATER + Space;
          else if(name.equals(ZString.ARG_TOK + ZString.REL + ZString.ARG_TOK))
            mixfix = Space + ZString.REL + Space;
          else if(name.equals(ZString.ARG_TOK + ZString.SUBSET + ZString.ARG_TOK))
            mixfix = Space + ZString.SUBSET + Space;
          else if(name.equals(ZString.ARG_TOK + ZString.SUBSETEQ + ZString.ARG_TOK))
            mixfix = Space + ZString.SUBSETEQ + Space;
          else
            mixfix = Space + ZString.EQUALS + Space;
        }
        //Tuple operand: print its first and second components as the two sides
        if(exprL instanceof TupleExpr)
        {
          // Only components 0 and 1 are printed, so the tuple must have at least two. Any further
          // components are not printed.
          TupleExpr tuple = (TupleExpr)exprL;

          List<Expr> exprs = tuple.getZExprList();

          strExprL = (String[])exprs.get(0).accept(exprPrint());
          strExprR = (String[])exprs.get(1).accept(exprPrint());
        }
      }
    }
    else
    {
      if(!getUnicoded())
        mixfix = Space + "\\in" + Space;
      else
        mixfix = Space + ZString.MEM + Space;
    }

    // This branch runs only when mixfix is exactly " = ", which is the starting value and the
    // LaTeX fallback. If the right side is then a set display, only its first element is printed,
    // so "x = {y}" comes out as "x = y". The set must be non-empty, because list.get(0) on an
    // empty list throws.
    if(mixfix.equals(" = "))
    {
      if(exprR instanceof SetExpr)
      {
        SetExpr set = (SetExpr)exprR;
        List<Expr> list = set.getZExprList();
        Expr newExprR = list.get(0);
        strExprR = (String[])newExprR.accept(exprPrint());
      }
    }

    // The operator is merged onto the row shared by the left's last line and the right's first
    // line, so the row count is strExprL.length + strExprR.length - 1.
    result = new String[strExprL.length + strExprR.length - 1];
    int index = 1;

    result[0] = "(" + strExprL[0];

    for(int i=1; i < strExprL.length; i++)
    {
      result[index++] = strExprL[i];
    }

    index--;
    result[index] += mixfix + strExprR[0];
    index++;

    for(int i=1; i< strExprR.length; i++)
      result[index++] = strExprR[i];

    index--;
    result[index] += ")";

    return result;
  }

  /**
   * Keeps the inner predicate's row count. It prefixes "\lnot(" or the Unicode negation and "(" to
   * the first row and closes the parenthesis on the last row.
   */
  public Object visitNegPred(NegPred negPred)
  {
    getPercurso().append("NegPred\n");

    String[] result = null;

    //Get pred
    String[] strPred = (String[])negPred.getPred().accept(this);

    result = new String[strPred.length];

    if(!getUnicoded())
      result[0] = "\\lnot" + "(" + strPred[0];
    else
      result[0] = ZString.NOT + "(" + strPred[0];

    int index = 1;
    for(int i=1; i < strPred.length; i++)
      result[index++] = strPred[i];

    index--;
    result[index] += ")";

    return result;
  }

  /**
   * Returns the expression printer's rows unchanged, with no parentheses added.
   */
  public Object visitExprPred(ExprPred exprPred)
  {
    getPercurso().append("ExprPred\n");

    //Get Expr
    String[] result = (String[])exprPred.getExpr().accept(exprPrint());

    return result;
  }


  /**
   * Lays out a refinement or equivalence between two actions. The spec rows come first, then the
   * symbol on a row of its own, then the impl rows, and every spec and impl row is prefixed with
   * BRANCO. For example, 2 spec rows and 3 impl rows give 6 rows.
   */
  @Override
  public Object visitActionTransformerPred(ActionTransformerPred term)
  {
    getPercurso().append("ActionTransformerPred\n");

    String[] result = null;
    String[] spec =  null;
    String[] impl =  null;

    int linhaInicial = getCounterRow();

    //Symbol
    Transformation symbolTrans = term.getTransformation();
    String symbol = getSymbol(symbolTrans);

    //Spec
    spec = (String[])term.getSpec().accept(actionPrint());

    // Moves the counter one row past wherever spec printing left it, to stand for the symbol row
    // before the impl is printed.
    addCounterRow(1);

    //Impl
    impl = (String[])term.getImpl().accept(actionPrint());

    //Resultado
    result = new String[spec.length + impl.length + 1];
    int index=0;

    for(int i=0; i < spec.length; i++)
      result[index++] = BRANCO + spec[i];

    result[index++] = symbol;

    for(int i=0; i < impl.length; i++)
      result[index++] = BRANCO + impl[i];

    // Overrides whatever the nested printers did to the counter. Starting at row 10 with 6 result
    // rows, it ends at 16.
    setCounterRow(linhaInicial + result.length);

    return result;
  }

  /**
   * Same layout and row counting as the action case above, but the spec and impl are processes
   * printed through processPrint().
   */
  @Override
  public Object visitProcessTransformerPred(ProcessTransformerPred term)
  {
    getPercurso().append("ProcessTransformerPred\n");

    String[] result = null;
    String[] spec =  null;
    String[] impl =  null;

    int linhaInicial = getCounterRow();

    //Symbol
    Transformation symbolTrans = term.getTransformation();
    String symbol = getSymbol(symbolTrans);

    //Spec
    spec = (String[])term.getSpec().accept(processPrint());

    addCounterRow(1);

    //Impl
    impl = (String[])term.getImpl().accept(processPrint());

    //Resultado
    result = new String[spec.length + impl.length + 1];
    int index=0;

    for(int i=0; i < spec.length; i++)
      result[index++] = BRANCO + spec[i];

    result[index++] = symbol;

    for(int i=0; i < impl.length; i++)
      result[index++] = BRANCO + impl[i];

    setCounterRow(linhaInicial + result.length);

    return result;
  }

  //Pega o simbolo e devolve
  protected  String getSymbol(Transformation t)
  {
    String result= "";
    if(!getUnicoded())
    {
      if(t.equals(Transformation.Equivalence))
        result = "=";
      else if(t.equals(Transformation.Refinement))
        result = "\\circrefines";
      else
        result = "\\circsimulates";
    }
    else
    {
      if(t.equals(Transformation.Equivalence))
        result = "=";
      else if(t.equals(Transformation.Refinement))
        result = " " + CircusString.CIRCREFINES;
      else
        result = CircusString.CIRCSIMULATES;
    }
    return result;
  }

  /**
   * A pattern joker prints as its name on a single row.
   */
  @Override
  public Object visitJokerPred(JokerPred term)
  {
    getPercurso().append("JokerPred\n");

    String[] result = new String[1];
    
    result[0] = term.getName();
    
    return result;
  }

}
