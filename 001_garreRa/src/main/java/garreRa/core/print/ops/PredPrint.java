/*
 * Turns predicate nodes of a Z/Circus syntax tree into arrays of text lines. Each node prints
 * either as LaTeX-style commands or, when getUnicoded() is true, as Unicode symbols from ZString
 * and CircusString. Every visit records the node kind in the getPercurso() trace, visits
 * sub-predicates with this same visitor, and hands expressions, names, actions and processes to
 * the printers returned by exprPrint(), namePrint(), actionPrint() and processPrint(). Most binary
 * forms glue the last line of the left part onto the first line of the right part, so L and R
 * lines give L+R-1 lines. Transformer predicates instead stack spec, symbol and impl, and reset
 * the shared row counter.
 */
package garreRa.core.print.ops;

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

public class PredPrint
		extends PrintOps
		implements QntPredVisitor, Pred2Visitor, AndPredVisitor, MemPredVisitor,
		NegPredVisitor, ExprPredVisitor, PredVisitor, TruePredVisitor, 
		FalsePredVisitor, ActionTransformerPredVisitor, ProcessTransformerPredVisitor,
		JokerPredVisitor {

	public PredPrint(PrinterOps printer) {
		super(printer);
	}
	
	/**
	 * Calls accept on the node so that its concrete type picks the matching visit method below,
	 * after first logging the generic "Pred" entry.
	 */
	public Object visitPred(Pred pred) {
		getPercurso().append("Pred\n");
		return pred.accept(this);
	}

	public Object visitTruePred(TruePred pred) {
		getPercurso().append("TruePred\n");
		String []result = new String[1];
		if(!getUnicoded()){
			result[0] = "\\true";
		}else{
			result[0] = "true";
		}
		return result;
	}

	public Object visitFalsePred(FalsePred pred) {
		String []result = new String[1];
		getPercurso().append("FalsePred\n");
		if(!getUnicoded()){
			result[0] = "\\false";
		}else{
			result[0] = "false";
		}
		return result;
	}

	/**
	 * The quantifier keyword goes on the first schema-text line, the body joins the last
	 * schema-text line after the spot, and the remaining lines follow. For example, schema text
	 * ["x : A"] and body ["x > 0"] give the single line "\forall x : A @ x > 0". A subclass other
	 * than the three tested prints with no keyword.
	 */
	public Object visitQntPred(QntPred qntPred) {
		String []result = null;
		getPercurso().append("QntPred\n");
		String str = "";
		int index = 1;
		if(!getUnicoded()){
			if(qntPred instanceof ForallPred)
				str += "\\forall ";
			else if(qntPred instanceof ExistsPred)
				str += "\\exists ";
			else if(qntPred instanceof Exists1Pred)
				str += "\\exists_1 ";
		}else{
			if(qntPred instanceof ForallPred)
				str += ZString.ALL;
			else if(qntPred instanceof ExistsPred)
				str += ZString.EXI;
			else if(qntPred instanceof Exists1Pred)
				str += ZString.EXIONE;
		}
		
		String [] strPred = (String [])qntPred.getPred().accept(this);
		String [] strSchText = (String []) qntPred.getSchText().accept(exprPrint());
		
		// Both child arrays must hold at least one line, because one line is shared where the
		// schema text and the body meet.
		result = new String [strPred.length + strSchText.length-1];
		
		result[0] = str+strSchText[0];
		
		for (int i = 1; i < strSchText.length; i++) {
			result[index] = strSchText[i];
			index++;
		}
		
		// After the loop, index points one past the last schema-text line. Stepping back puts the
		// body's first line on that line, which is result[0] when the schema text has only one
		// line.
		index--;
		
		if(!getUnicoded()){
			result[index]+=" @ "+strPred[0];
		}else{
			result[index]+=Space+ZString.SPOT+Space+strPred[0];
		}
		
		index++;
		
		for (int i = 1; i < strPred.length; i++) {
			result[index] = strPred[i];
			index++;
		}
		
		return result;
	}

	/**
	 * Prints iff, implies and or as "(left op right)", wrapping the whole multi-line result in one
	 * pair of parentheses. For example, ["p"] and ["q"] as an IffPred give ["(p \iff q)"]. The
	 * ASCII operators carry their own spaces, while the Unicode branch adds the ZString constant
	 * with no Space around it.
	 */
	public Object visitPred2(Pred2 pred2) {
		String []result = null;
		getPercurso().append("Pred2\n");
		String str = "";
		
		String [] strPredL = (String [])pred2.getLeftPred().accept(this);
		String [] strPredR = (String [])pred2.getRightPred().accept(this);
		
		result = new String [strPredL.length+strPredR.length-1];
		int index = 1;
		result[0] = "(" + strPredL[0];
		for(int i = 1; i < strPredL.length; i++)
			result[index++] = strPredL[i];
		
		index--;
		if(!getUnicoded()){
			if(pred2 instanceof IffPred)
				str += " \\iff ";
			else if(pred2 instanceof ImpliesPred)
				str += " \\implies ";
			else if(pred2 instanceof OrPred)
				str += " \\lor ";
		}else{
			if(pred2 instanceof IffPred)
				str += ZString.IFF;
			else if(pred2 instanceof ImpliesPred)
				str += ZString.IMP;
			else if(pred2 instanceof OrPred)
				str += ZString.OR;
		}
		
		result[index] += str + strPredR[0];
		index++;
		
		for(int i = 1; i < strPredR.length; i++)
			result[index++] = strPredR[i];
		index--;
		// After the last loop, index has stepped back onto the final line, which receives the
		// closing parenthesis.
		result[index] += ")";
		
		return result;
	}

	/**
	 * The layout depends on the And kind. Wedge and Chain give a parenthesised "\land" join of
	 * L+R-1 lines. NL stacks both parts as separate lines, L+R in all. Semi glues them with a
	 * spaced semicolon and no parentheses, for example ["a"] and ["b","c"] give ["a ; b","c"].
	 */
	public Object visitAndPred(AndPred andPred) {
		String []result = null;
		getPercurso().append("AndPred\n");
		int index = 0;
		
		String[] strPredL = (String[])andPred.getLeftPred().accept(this);
		String[] strPredR = (String[])andPred.getRightPred().accept(this);
		
		And and = andPred.getAnd();
		
		// Only NL keeps every line of both sides, so only it needs the extra slot.
		if(and.equals(And.NL))
			result = new String[strPredL.length + strPredR.length];
		else
			result = new String[strPredL.length + strPredR.length - 1];
		
		for(int i=0; i < strPredL.length; i++){
			result[index] = strPredL[i];
			index++;
		}
		
		if(and.equals(And.Wedge) || and.equals(And.Chain)){
			result[0] = "(" + result[0];
			index--;
			if(! getUnicoded()){
				result[index]+=Space+"\\land"+Space+strPredR[0];
			}else{
				result[index]+=ZString.AND+strPredR[0];
			}
			index++;
			for(int i = 1; i < strPredR.length; i++)
				result[index++] = strPredR[i];
			
			// The closing parenthesis goes on the array's final slot, which by now holds the last
			// right-hand line.
			int i = result.length-1;
			String s = result[i];
			result[i] = s + ")";
			
		}else if(and.equals(And.NL)){
			for(int i = 0; i < strPredR.length; i++){
				result[index] = strPredR[i];
				index++;
			}
		}else if(and.equals(And.Semi)){
			index--;
			for(int i = 0; i < strPredR.length; i++){
				result[index] = (i == 0) ? result[index] + Space+ZString.SEMI+Space+strPredR[i] : strPredR[i];
				index++;
			}
		}
		
		return result;
	}

	/**
	 * When getMixfix() is true and the right side is a RefExpr, the right side names a relation.
	 * Its printed name, the operator between two ARG_TOK markers, picks the infix text, and an
	 * unrecognised name falls back to equals. When getMixfix() is false, the predicate prints as
	 * plain membership. The pair is parenthesised like Pred2, so non-mixfix ASCII ["x"] and ["S"]
	 * give ["(x \in S)"].
	 */
	public Object visitMemPred(MemPred memPred) {
		
		getPercurso().append("MeMPred\n");
		
		String [] result = null;
		
		Expr exprL = memPred.getLeftExpr();
		Expr exprR = memPred.getRightExpr();
		
		String []strExprL = (String []) exprL.accept(exprPrint());
		String []strExprR = (String []) exprR.accept(exprPrint());
		String mixfix = " = ";	
		
		if(memPred.getMixfix()){
			
			if(exprR instanceof RefExpr){
				RefExpr refExpr = (RefExpr) exprR;
				
				String result2 = ((String []) refExpr.getName().accept(namePrint()))[0];
				
				if(!getUnicoded()){
					if(result2.equals(ZString.ARG_TOK+ZString.NEQ+ZString.ARG_TOK)){
						mixfix = " \\neq ";
					}else if(result2.equals(ZString.ARG_TOK+ZString.NOTMEM+ZString.ARG_TOK)){
			  			mixfix = " \\notin ";
					}else if(result2.equals(ZString.ARG_TOK+ZString.MEM+ZString.ARG_TOK)){
						mixfix = " \\in ";
					}else if(result2.equals(ZString.ARG_TOK+ZString.SUBSETEQ+ZString.ARG_TOK)){
						mixfix = " \\subseteq ";
					}else if(result2.equals(ZString.ARG_TOK+ZString.SUBSET+ZString.ARG_TOK)){
						mixfix = " \\subset ";
					}else if(result2.equals(ZString.ARG_TOK+ZString.CAP+ZString.ARG_TOK)){
						mixfix = " \\cap ";
					}else if(result2.equals(ZString.ARG_TOK+"partition"+ZString.ARG_TOK)){
						mixfix = " \\partition ";
					}else if(result2.equals(ZString.ARG_TOK+ZString.LEQ+ZString.ARG_TOK)){
						mixfix = " \\leq ";
					}else if(result2.equals(ZString.ARG_TOK+ZString.GEQ+ZString.ARG_TOK)){
						mixfix = " \\geq ";
					}else if(result2.equals(ZString.ARG_TOK+ZString.LESS+ZString.ARG_TOK)){
						mixfix = " < ";
					}else if(result2.equals(ZString.ARG_TOK+ZString.GREATER+ZString.ARG_TOK)){
						mixfix = " > ";
					}else if(result2.equals(ZString.ARG_TOK+ZString.SUBSET+ZString.ARG_TOK)){
						mixfix = " \\subset ";
					}else if(result2.equals(ZString.ARG_TOK+ZString.SUBSETEQ+ZString.ARG_TOK)){
						mixfix = " \\subseteq ";
					}else if(result2.equals(ZString.ARG_TOK+ZString.REL+ZString.ARG_TOK)){
						mixfix = " \\rel ";
					}else{
						mixfix = " = ";
					}
				}else{
					if(result2.equals(ZString.ARG_TOK+ZString.NEQ+ZString.ARG_TOK)){
						mixfix = Space+ZString.NEQ+Space;
					}else if(result2.equals(ZString.ARG_TOK+ZString.NOTMEM+ZString.ARG_TOK)){
						mixfix = Space+ZString.NOTMEM+Space;
					}else if(result2.equals(ZString.ARG_TOK+ZString.CAP+ZString.ARG_TOK)){
						mixfix = Space+ZString.CAP+Space;
					}else if(result2.equals(ZString.ARG_TOK+ZString.MEM+ZString.ARG_TOK)){
			  			mixfix = Space+ZString.MEM+Space;
					}else if(result2.equals(ZString.ARG_TOK+ZString.SUBSETEQ+ZString.ARG_TOK)){
						mixfix = Space+ZString.SUBSETEQ+Space;
					}else if(result2.equals(ZString.ARG_TOK+ZString.SUBSET+ZString.ARG_TOK)){
						mixfix = Space+ZString.SUBSET+Space;
					}else if(result2.equals(ZString.ARG_TOK+"partition"+ZString.ARG_TOK)){
						mixfix = Space+"partition"+Space;
					}else if(result2.equals(ZString.ARG_TOK+ZString.LEQ+ZString.ARG_TOK)){
						mixfix = Space+ZString.LEQ+Space;
					}else if(result2.equals(ZString.ARG_TOK+ZString.GEQ+ZString.ARG_TOK)){
						mixfix = Space+ZString.GEQ+Space;
					}else if(result2.equals(ZString.ARG_TOK+ZString.LESS+ZString.ARG_TOK)){
						mixfix = Space+ZString.LESS+Space;
					}else if(result2.equals(ZString.ARG_TOK+ZString.GREATER+ZString.ARG_TOK)){
						mixfix = Space+ZString.GREATER+Space;
					}else if(result2.equals(ZString.ARG_TOK+ZString.REL+ZString.ARG_TOK)){
						mixfix = Space+ZString.REL+Space;
					}else if(result2.equals(ZString.ARG_TOK+ZString.SUBSET+ZString.ARG_TOK)){
						mixfix = Space+ZString.SUBSET+Space;
					}else if(result2.equals(ZString.ARG_TOK+ZString.SUBSETEQ+ZString.ARG_TOK)){
						mixfix = Space+ZString.SUBSETEQ+Space;
					}else{
						mixfix = Space+ZString.EQUALS+Space;
					}				
				}
				
				//Especial case: (x,y) = (a,b)
				if(exprL instanceof TupleExpr){
					TupleExpr tuple = (TupleExpr) exprL;
					List<Expr> exprs = tuple.getZExprList();
					strExprL = (String []) exprs.get(0).accept(exprPrint());
					strExprR = (String []) exprs.get(1).accept(exprPrint());
				}
				
			}	
			
		}else{
			if(!getUnicoded()){
				mixfix = Space+"\\in"+Space;
			}else{
				mixfix = Space+ZString.MEM+Space;
			}
		}
		
		// An equality stored as membership in a set prints with that set's first element as the
		// right side. For example, x in {y} becomes "(x = y)". This needs mixfix to be exactly " =
		// " and the set to be non-empty.
		if(mixfix.equals(" = ") && exprR instanceof SetExpr){
			SetExpr setExpr = (SetExpr) exprR;
			List<Expr> exprs = setExpr.getZExprList();
			Expr newExprR = exprs.get(0);
			
			strExprR = (String []) newExprR.accept(exprPrint());
		}
		
		result = new String[strExprL.length + strExprR.length-1];
		
		int index = 1;
		result[0] = "(" + strExprL[0];
		for(int i = 1; i < strExprL.length; i++)
			result[index++] = strExprL[i];
		
		index--;
		result[index] += mixfix + strExprR[0];
		index++;
		for(int i = 1; i < strExprR.length; i++){
			result[index++] = strExprR[i];
		}
		index--;
		
		result[index] += ")";
		
		return result;
	}

	/**
	 * Keeps the child's line count and wraps the whole predicate in "\lnot(" ... ")". The prefix
	 * goes on the first line and the closing parenthesis on the last.
	 */
	public Object visitNegPred(NegPred negPred) {
		getPercurso().append("NegPred\n");
		String []result = null; 
		
		String []strPred = (String []) negPred.getPred().accept(this);
		result = new String[strPred.length];
		if(! getUnicoded()){
			result[0] = "\\lnot(" + strPred[0];
		}else{
			result[0] = ZString.NOT + "(" + strPred[0];
		}
		int index = 1;
		for(int i = 1; i < strPred.length; i++){
			result[index++] = strPred[i];
		}
		index--;
		result[index]+=")";
		return result;
	}

	/**
	 * An expression used as a predicate prints exactly as the expression printer renders it, with
	 * no added brackets.
	 */
	public Object visitExprPred(ExprPred exprPred) {
		getPercurso().append("ExprPred\n");
		String []result = (String []) exprPred.getExpr().accept(exprPrint());
		return result;
	}

	/**
	 * Puts the spec lines, the transformation symbol and the impl lines each on their own lines,
	 * with every action line prefixed by BRANCO. The row counter goes up by one before the impl is
	 * printed, so impl rows count the symbol line. At the end the counter is set to the start row
	 * plus the total line count, whatever the action printers did to it. For example, a 2-line
	 * spec and a 3-line impl give 6 lines and a counter of start+6.
	 */
	public Object visitActionTransformerPred(ActionTransformerPred term) {
		getPercurso().append("ActionTransformerPred\n");
		String []result = null;
		String []spec = null;
		String []impl = null;
		int linhaInicial = getCounterRow();
		Transformation symbolTrans = term.getTransformation();
		String symbol = getSymbol(symbolTrans);
		spec = (String[]) term.getSpec().accept(actionPrint());
		addCounterRow(1);
		impl = (String[]) term.getImpl().accept(actionPrint());
		result = new String[spec.length+impl.length+1];
		
		int index = 0;
		for(int i = 0; i < spec.length; i++)
			result[index++] = BRANCO + spec[i];
		result[index++] = symbol;
		for(int i = 0; i < impl.length; i++)
			result[index++] = BRANCO + impl[i];
		
		setCounterRow(linhaInicial+(result.length));
		
		return result;
	}

	/**
	 * Follows the same layout and row-counter steps as visitActionTransformerPred, but prints spec
	 * and impl through the process printer.
	 */
	public Object visitProcessTransformerPred(ProcessTransformerPred term) {
		getPercurso().append("ProcessTransformerPred\n");
		String []result = null;
		String []spec = null;
		String []impl = null;
		int linhaInicial = getCounterRow();
		Transformation symbolTrans = term.getTransformation();
		String symbol = getSymbol(symbolTrans);
		spec = (String[]) term.getSpec().accept(processPrint());
		addCounterRow(1);
		impl = (String[]) term.getImpl().accept(processPrint());
		result = new String[spec.length+impl.length+1];
		
		int index = 0;
		for(int i = 0; i < spec.length; i++)
			result[index++] = BRANCO + spec[i];
		result[index++] = symbol;
		for(int i = 0; i < impl.length; i++)
			result[index++] = BRANCO + impl[i];
		
		setCounterRow(linhaInicial+(result.length));
		
		return result;
	}
	
	/**
	 * Equivalence prints as "=" in both modes and Refinement as the refines symbol. Any other
	 * Transformation value falls through to the simulates symbol. Only the Unicode refinement
	 * symbol carries a leading space.
	 */
	protected String getSymbol(Transformation t){
		String result = "";
		if(!getUnicoded()){
			if(t.equals(Transformation.Equivalence))
				result = "=";
			else if(t.equals(Transformation.Refinement))
				result = "\\circrefines";
			else
				result = "\\circsimulates";
		}else{
			if(t.equals(Transformation.Equivalence))
				result = "=";
			else if(t.equals(Transformation.Refinement))
				result = " "+CircusString.CIRCREFINES;
			else
				result = CircusString.CIRCSIMULATES;
		}
		return result;
	}

	/**
	 * A pattern joker prints as its bare name on one line, with no brackets or symbol lookup.
	 */
	@Override
	public Object visitJokerPred(JokerPred term) {
		getPercurso().append("JokerPred\n");
		String []result = new String[1];
		result[0] = term.getName();
		return result;
	}
}
