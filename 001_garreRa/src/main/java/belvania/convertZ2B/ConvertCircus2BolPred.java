/*
 * Maps each Z predicate node to a belvania.bol predicate, recursing into sub-predicates with
 * itself and into expressions with the expression visitor of the shared ConvertCircus2Bol. The
 * connectives, negation and membership append their node kind to that object's trail buffer, and
 * both quantifiers register their bound names in its identifier list. Membership nodes carry most
 * of the logic: by operator name they become set membership, subset, inequality, ordering or
 * equality. Quantifiers fold a schema-text constraint into the body, as a conjunction for exists
 * and as an implication antecedent for forall.
 */
package belvania.convertZ2B;

import java.util.Iterator;
import java.util.LinkedList;

import net.sourceforge.elnolin.base.ast.ListTerm;
import net.sourceforge.elnolin.z.ast.AndPred;
import net.sourceforge.elnolin.z.ast.Decl;
import net.sourceforge.elnolin.z.ast.Exists1Pred;
import net.sourceforge.elnolin.z.ast.ExistsPred;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.ExprPred;
import net.sourceforge.elnolin.z.ast.FalsePred;
import net.sourceforge.elnolin.z.ast.ForallPred;
import net.sourceforge.elnolin.z.ast.IffPred;
import net.sourceforge.elnolin.z.ast.ImpliesPred;
import net.sourceforge.elnolin.z.ast.MemPred;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.NegPred;
import net.sourceforge.elnolin.z.ast.OrPred;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.Pred2;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.TruePred;
import net.sourceforge.elnolin.z.ast.TupleExpr;
import net.sourceforge.elnolin.z.ast.VarDecl;
import net.sourceforge.elnolin.z.ast.ZDeclList;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.ast.ZNameList;
import net.sourceforge.elnolin.z.ast.ZSchText;
import net.sourceforge.elnolin.z.util.ZString;
import net.sourceforge.elnolin.z.visitor.AndPredVisitor;
import net.sourceforge.elnolin.z.visitor.Exists1PredVisitor;
import net.sourceforge.elnolin.z.visitor.ExistsPredVisitor;
import net.sourceforge.elnolin.z.visitor.ExprPredVisitor;
import net.sourceforge.elnolin.z.visitor.FalsePredVisitor;
import net.sourceforge.elnolin.z.visitor.ForallPredVisitor;
import net.sourceforge.elnolin.z.visitor.IffPredVisitor;
import net.sourceforge.elnolin.z.visitor.ImpliesPredVisitor;
import net.sourceforge.elnolin.z.visitor.MemPredVisitor;
import net.sourceforge.elnolin.z.visitor.NegPredVisitor;
import net.sourceforge.elnolin.z.visitor.OrPredVisitor;
import net.sourceforge.elnolin.z.visitor.TruePredVisitor;

import belvania.bol.And;
import belvania.bol.BBoolean;
import belvania.bol.BIdentifier;
import belvania.bol.Equal;
import belvania.bol.Equivalence;
import belvania.bol.Exists;
import belvania.bol.Expression;
import belvania.bol.ForAll;
import belvania.bol.GreatherThan;
import belvania.bol.GreatherThanOrEqual;
import belvania.bol.Implication;
import belvania.bol.In;
import belvania.bol.LessThan;
import belvania.bol.LessThanOrEqual;
import belvania.bol.Not;
import belvania.bol.NotEqual;
import belvania.bol.NotSetMemberShip;
import belvania.bol.Or;
import belvania.bol.Predicate;
import belvania.bol.PredicateExpression;
import belvania.bol.SetPredicate;
import belvania.bol.StrictSubset;
import belvania.bol.Subset;

public class ConvertCircus2BolPred implements 	AndPredVisitor, 
												OrPredVisitor,
												IffPredVisitor,
												ImpliesPredVisitor, 
												FalsePredVisitor,
												TruePredVisitor,
												MemPredVisitor,
												ExistsPredVisitor,
												Exists1PredVisitor,
												ForallPredVisitor,
												ExprPredVisitor,
												NegPredVisitor {
	/**
	 * Static, so every instance reads the conversor given to the most recently constructed one; it
	 * supplies the expression visitor, the trail buffer and the identifier list.
	 */
	static ConvertCircus2Bol conversor; 
	
	public ConvertCircus2BolPred(ConvertCircus2Bol conversor) {
		ConvertCircus2BolPred.conversor = conversor;
	}
	
	/**
	 * Converts each operand in list order with this visitor; the array length equals the operand
	 * count, so an empty list gives an empty array.
	 */
	public Predicate[] getPredicatesfromPred2(Pred2 term) {
		ListTerm<Pred> preds = term.getPred();
		int index = 0;
		int size = preds.size();
		Predicate predicates[] = new Predicate[size];
		for (Pred pr : preds) {
			Predicate predicate = (Predicate)pr.accept(this);
			predicates[index++] = predicate;
		}
		return predicates;
	}

	/**
	 * Converts only the first two tuple entries, as the ordered operands of a comparison; the
	 * tuple must hold at least two entries, and any after index 1 are ignored.
	 */
	private Expression[] getExprsFromTuple(TupleExpr expr) {
		Expression[] result = new Expression[2];
		result[0] = (Expression)expr.getZExprList().get(0).accept(conversor.getExprConversor());
		result[1] = (Expression)expr.getZExprList().get(1).accept(conversor.getExprConversor());
		return result;
	}
	
	private Expression getExprSetFromMemPred(MemPred term) {
		// Z: MemPred ::= mixfix(left Expr, right Expr)
		// the left Expr is a tuple; the set is its second element (1)
        TupleExpr tupla = (TupleExpr)term.getLeftExpr();
        Expr set = tupla.getZExprList().get(1);
        Expression setB = (Expression)set.accept(conversor.getExprConversor());
        return setB;
	}

	private Expression[] getExprsFromMemPred(MemPred term) {
		// Z: MemPred ::= mixfix(left Expr, right Expr)
		// the left Expr is a tuple; the element is its first entry (0)
        TupleExpr tupla = (TupleExpr)term.getLeftExpr();
        Expr expression = tupla.getZExprList().get(0);
        Expression expressionB = (Expression)expression.accept(conversor.getExprConversor());
        // Wrapped in a one-element array because set predicates take their elements as an array.
        Expression[] exprs = new Expression[1];
        exprs[0] = expressionB;
        return exprs;
	}

	public ConvertCircus2Bol getConversor() {
		return ConvertCircus2BolPred.conversor;
	}
	
	public Object visitAndPred(AndPred term) {
		// Z: AndPred ::= Pred \land Pred
		conversor.getPercurso().append("AndPred\n");
		And result = new And();
		Predicate[] predicates = getPredicatesfromPred2(term);
		result.setPredicates(predicates);
		return result;
	}

	public Object visitOrPred(OrPred term) {
		// Z: OrPred ::= AndPred \lor AndPred
		conversor.getPercurso().append("OrPred\n");
		Or result = new Or();
		Predicate[] predicates = getPredicatesfromPred2(term);
		result.setPredicates(predicates);
		return result;
	}

	public Object visitIffPred(IffPred term) {
		// Z: P \iff Q
		conversor.getPercurso().append("IffPred\n");
		Equivalence result = new Equivalence();
		// Left is converted before right, so nested nodes reach the trail in source order.
		Predicate left = (Predicate)term.getLeftPred().accept(this);
		Predicate right = (Predicate)term.getRightPred().accept(this);
		result.setLeft(left); result.setRight(right);
		return result;
	}

	public Object visitImpliesPred(ImpliesPred term) {
		// Z: P \implies Q
		conversor.getPercurso().append("ImpliesPred\n");
		Implication result = new Implication();
		Predicate left = (Predicate)term.getLeftPred().accept(this);
		Predicate right = (Predicate)term.getRightPred().accept(this);
		result.setLeft(left); result.setRight(right);
		return result;
	}

	public Object visitFalsePred(FalsePred term) {
		// Z: false
		BBoolean bol = new BBoolean(); bol.setFields("false");
		PredicateExpression pred = new PredicateExpression(bol);
		return pred;
	}

	public Object visitTruePred(TruePred term) {
		// Z: true
		BBoolean bol = new BBoolean(); bol.setFields("true");
		PredicateExpression pred = new PredicateExpression(bol);
		return pred;
	}

	public Object visitMemPred(MemPred term) {
		// Z: MemPred ::= mixfix(left Expr, right Expr)
		conversor.getPercurso().append("MemPred\n");
		// Three shapes are handled: a plain membership, a mixfix operator application whose right
		// side is a reference to the operator name, and any other mixfix form, which is treated as
		// equality.
		if (term.getMixfix() == false) {
			// Z: Expr \in Expr
			In result = new In();
			Expr left = term.getLeftExpr();
			Expr right = term.getRightExpr();
			Expression leftExpr = (Expression)left.accept(conversor.getExprConversor());
			Expression rightExpr = (Expression)right.accept(conversor.getExprConversor());
			Expression[] exprs = new Expression[1]; exprs[0] = leftExpr;
			result.setSet(rightExpr);
			result.setExpressions(exprs);
			return result;
		}
		else if (term.getRightExpr() instanceof RefExpr) {
			// The operator name includes its argument placeholders, so each test below puts
			// ARG_TOK on both sides of the operator symbol before comparing.
			String name = ((RefExpr)term.getRightExpr()).getZName().getWord();  
			if (name.equals(ZString.ARG_TOK + ZString.NOTMEM + ZString.ARG_TOK)) {
				// Z: Expr_1 \notin Expr_2 ::= MemPred ::= mixfix (expr1, \notin, expr2)
	        	//                               right_expr = \notin
	        	// grammar: Expr \notin Expr
	        	//          ArgTok \notin ArgTok
		        SetPredicate result = new NotSetMemberShip();
		        // For the set operators the left side is a two-entry tuple: entry 0 becomes the
		        // element list and entry 1 the set, so A \subset B yields expressions [A] and set
		        // B.
		        Expression[] exprs = getExprsFromMemPred(term);
		        Expression setB = this.getExprSetFromMemPred(term);
				result.setSet(setB); result.setExpressions(exprs);
				return result;
			}
			else if (name.equals(ZString.ARG_TOK + ZString.SUBSET + ZString.ARG_TOK)) {
				// Z: Expr_1 \subset Expr_2
				//    MemPred ::= mixfix (expr1, \subset, expr2)
	        	//                               right_expr = \subset
        		// grammar: Expr \subset Expr
        		//          ArgTok \subset ArgTok
		        SetPredicate result = new StrictSubset();
		        Expression[] exprs = getExprsFromMemPred(term);
		        Expression setB = this.getExprSetFromMemPred(term);
				result.setSet(setB); result.setExpressions(exprs);
				return result;
			}
			else if (name.equals(ZString.ARG_TOK + ZString.SUBSETEQ + ZString.ARG_TOK)) {
				// Z: Expr_1 \subseteq Expr_2
				//    MemPred ::= mixfix (expr1, \subseteq, expr2)
	        	//                               right_expr = \subseteq
        		// grammar: Expr \subseteq Expr
        		//          ArgTok \subseteq ArgTok
				SetPredicate result = new Subset();
		        Expression[] exprs = getExprsFromMemPred(term);
		        Expression setB = this.getExprSetFromMemPred(term);
				result.setSet(setB); result.setExpressions(exprs);
				return result;
			}
			else if (name.equals(ZString.ARG_TOK + ZString.NEQ + ZString.ARG_TOK)) {
				// grammar: Expr \neq Expr
				//          ArgTok \neq ArgTok
				NotEqual result = new NotEqual();
				// Comparisons take both tuple entries as an ordered pair, so a \neq b gives fields
				// [a, b]; the four ordering operators below follow the same pattern.
				Expression[] exprs = this.getExprsFromTuple((TupleExpr)term.getLeftExpr());
				result.setFields(exprs);
				return result;
			}
			else if (name.equals(ZString.ARG_TOK + ZString.LEQ + ZString.ARG_TOK)) {
				// grammar: Expr \leq Expr
				LessThanOrEqual result = new LessThanOrEqual();
				Expression[] exprs = this.getExprsFromTuple((TupleExpr)term.getLeftExpr());
				result.setFields(exprs);
				return result;
			}
			else if (name.equals(ZString.ARG_TOK + ZString.GEQ + ZString.ARG_TOK)) {
				// grammar: Expr \geq Expr
				GreatherThanOrEqual result = new GreatherThanOrEqual();
				Expression[] exprs = this.getExprsFromTuple((TupleExpr)term.getLeftExpr());
				result.setFields(exprs);
				return result;
			}
			else if (name.equals(ZString.ARG_TOK + ZString.LESS + ZString.ARG_TOK)) {
	        	// grammar: Expr < Expr
				LessThan result = new LessThan();
				Expression[] exprs = this.getExprsFromTuple((TupleExpr)term.getLeftExpr());
				result.setFields(exprs);
				return result;
			}
			else if (name.equals(ZString.ARG_TOK + ZString.GREATER + ZString.ARG_TOK)) {
	        	// grammar: Expr > Expr
				GreatherThan result = new GreatherThan();
				Expression[] exprs = this.getExprsFromTuple((TupleExpr)term.getLeftExpr());
				result.setFields(exprs);
				return result;
			}
			else {
				// Any other name on the right is the value the left equals (x = y written with y itself).
				Equal result = new Equal();
				// Both sides are converted whole, without unpacking the left side as a tuple.
				Expression left = (Expression)term.getLeftExpr().accept(conversor.getExprConversor());
				Expression right = (Expression)term.getRightExpr().accept(conversor.getExprConversor());
				result.setLeft(left); result.setRight(right);
				return result;
			}
		}
		else {
			// Z: IdentExpr = IdentExpr ::= MemPred ::= mixfix(left Expr, right Expr)
			Equal result = new Equal();
			Expression left = (Expression)term.getLeftExpr().accept(conversor.getExprConversor());
			// The expression visitor's result for this right side is cast to an array and only its
			// first element is kept, so that conversion must return an Expression[] with at least
			// one entry.
			Expression right = ((Expression[])term.getRightExpr().accept(conversor.getExprConversor()))[0];
			result.setLeft(left); result.setRight(right);
			return result;
		}
	}

	public Object visitExistsPred(ExistsPred term) {
		Exists result = new Exists();
		ZSchText schemaText = term.getZSchText();
		// The body is converted before the declarations are read; a constraint other than true is
		// then placed in front of it, so exists x : T | C @ P becomes exists x . C and P, and the
		// declared types themselves become no predicate.
		Predicate pred = (Predicate)term.getPred().accept(this);
		if (schemaText.getPred() != null && !(schemaText.getPred() instanceof TruePred)) {
			And conj = new And();
			conj.setPredicates(new Predicate[] {(Predicate)schemaText.getPred().accept(this), pred});
			pred = conj;
		}
		ZDeclList idts = schemaText.getZDeclList();
		LinkedList<BIdentifier> lista = new LinkedList<BIdentifier>();
		Iterator iterator = idts.iterator();
		while (iterator.hasNext()) {
			// Every declaration must be a VarDecl; each declared name, with strokes added by
			// inserirStrokes, becomes a bound identifier and is also registered with the
			// conversor, which drops duplicates by value.
			Decl dec = (Decl)iterator.next();
			VarDecl var = (VarDecl)dec;
			ZNameList nameList = var.getZNameList();
			Iterator iterator2 = nameList.iterator();
			while (iterator2.hasNext()) {
				Name name = (Name)iterator2.next();
				String word = ((ZName)name).getWord();
				word = ConvertCircus2BolExpr.inserirStrokes(word, (ZName)name);
				BIdentifier identificador = new BIdentifier(); identificador.setValue(word);
				lista.add(identificador); conversor.insertIdentifier(identificador);
			}
		}
		// Identifiers keep declaration order, and names within one declaration keep their list
		// order.
		result.setIdentifiers(lista.toArray(new BIdentifier[0]));
		result.setPredicate(pred);
		return result;
	}

	public Object visitExists1Pred(Exists1Pred term) {
		return null;
	}

	public Object visitForallPred(ForallPred term) {
		ForAll result = new ForAll();
		ZSchText schemaText = term.getZSchText();
		// A constraint that is present and not true becomes the antecedent of an implication whose
		// consequent is the body.
		Predicate pred = (Predicate)term.getPred().accept(this);
		if (schemaText.getPred() != null && !(schemaText.getPred() instanceof TruePred)) {
			Implication imp = new Implication();
			imp.setLeft((Predicate)schemaText.getPred().accept(this)); imp.setRight(pred);
			pred = imp;
		}
		ZDeclList idts = schemaText.getZDeclList();
		LinkedList<BIdentifier> lista = new LinkedList<BIdentifier>();
		LinkedList<Predicate> tipos = new LinkedList<Predicate>();
		Iterator iterator = idts.iterator();
		while (iterator.hasNext()) {
			Decl dec = (Decl)iterator.next();
			VarDecl var = (VarDecl)dec;
			ZNameList nameList = var.getZNameList();
			Iterator iterator2 = nameList.iterator();
			while (iterator2.hasNext()) {
				Name name = (Name)iterator2.next();
				String word = ((ZName)name).getWord();
				word = ConvertCircus2BolExpr.inserirStrokes(word, (ZName)name);
				BIdentifier identificador = new BIdentifier(); identificador.setValue(word);
				lista.add(identificador); conversor.insertIdentifier(identificador);
				// Type memberships are gathered only while pred is not already an Implication,
				// whether that comes from the constraint or from the body; otherwise the declared
				// types are dropped.
				if (!(pred instanceof Implication)) {
					In tipo = new In(); tipo.setExpressions(new Expression[] { identificador });
					// The declared type is converted again for each name sharing a declaration, so
					// x, y : T yields two separate In nodes over T.
					tipo.setSet((Expression)var.getExpr().accept(conversor.getExprConversor())); tipos.add(tipo);
				}
			}
		}
		result.setIdentifiers(lista.toArray(new BIdentifier[0]));
		// A body that is not an implication takes the declared names' memberships of their types as its
		// antecedent.
		if (!(pred instanceof Implication)) {
			Implication imp = new Implication(); And conj = new And();
			conj.setPredicates(tipos.toArray(new Predicate[0]));
			// A single membership is used directly and several are joined by And, so forall x, y :
			// N @ P becomes forall x, y . (x \in N and y \in N) implies P; with no declared names
			// the antecedent is an empty And.
			imp.setLeft(tipos.size() == 1 ? tipos.getFirst() : conj); imp.setRight(pred);
			pred = imp;
		}
		// The cast holds on every path, since pred is by now an implication taken from the
		// constraint, from the body or from the block above.
		result.setImplication((Implication)pred);
		return result;
	}

	public Object visitNegPred(NegPred term) {
		conversor.getPercurso().append("NegPred\n");
		Predicate pred = (Predicate)term.getPred().accept(this);
		Not result = new Not(); result.setPredicate(pred);
		return result;
	}

	public Object visitExprPred(ExprPred term) {
		// An expression used as a predicate is converted by the expression visitor and wrapped as
		// it is, adding no trail entry.
		Expression expr = (Expression)term.getExpr().accept(conversor.getExprConversor());
		PredicateExpression pred = new PredicateExpression(expr);
		return pred;	
	}
}
