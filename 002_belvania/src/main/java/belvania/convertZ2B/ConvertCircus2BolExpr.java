/*
 * Translates Z and Circus expression syntax trees into the bol expression model by implementing
 * eight expression visitor interfaces, each visit method building and returning a bol node as a
 * plain Object. Subterms are converted by recursing through this same visitor with accept(this).
 * Predicates go to the predicate converter held by the shared ConvertCircus2Bol, and the
 * not-member branch uses that object's own expression converter. Every BIdentifier built here,
 * whether for a referenced name or for a name bound by a lambda or set comprehension, is
 * registered with that shared object through insertIdentifier. Operators with no translation
 * either return null or fall through to a plain identifier.
 */
package belvania.convertZ2B;

import java.util.LinkedList;

import net.sourceforge.elnolin.circus.util.CircusString;
import net.sourceforge.elnolin.z.ast.ApplExpr;
import net.sourceforge.elnolin.z.ast.Decl;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.InStroke;
import net.sourceforge.elnolin.z.ast.LambdaExpr;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.NextStroke;
import net.sourceforge.elnolin.z.ast.NumExpr;
import net.sourceforge.elnolin.z.ast.OutStroke;
import net.sourceforge.elnolin.z.ast.PowerExpr;
import net.sourceforge.elnolin.z.ast.ProdExpr;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.SetCompExpr;
import net.sourceforge.elnolin.z.ast.SetExpr;
import net.sourceforge.elnolin.z.ast.Stroke;
import net.sourceforge.elnolin.z.ast.TupleExpr;
import net.sourceforge.elnolin.z.ast.VarDecl;
import net.sourceforge.elnolin.z.ast.ZDeclList;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.ast.ZNameList;
import net.sourceforge.elnolin.z.ast.ZSchText;
import net.sourceforge.elnolin.z.util.ZString;
import net.sourceforge.elnolin.z.visitor.ApplExprVisitor;
import net.sourceforge.elnolin.z.visitor.LambdaExprVisitor;
import net.sourceforge.elnolin.z.visitor.NumExprVisitor;
import net.sourceforge.elnolin.z.visitor.PowerExprVisitor;
import net.sourceforge.elnolin.z.visitor.ProdExprVisitor;
import net.sourceforge.elnolin.z.visitor.RefExprVisitor;
import net.sourceforge.elnolin.z.visitor.SetCompExprVisitor;
import net.sourceforge.elnolin.z.visitor.SetExprVisitor;

import belvania.SMTString;
import belvania.bol.And;
import belvania.bol.BIdentifier;
import belvania.bol.BInteger;
import belvania.bol.BooleanSet;
import belvania.bol.CartesianProduct;
import belvania.bol.ComprehensionSet;
import belvania.bol.Concatenate;
import belvania.bol.Division;
import belvania.bol.DomainRestriction;
import belvania.bol.DomainSubstraction;
import belvania.bol.EmptySet;
import belvania.bol.Expression;
import belvania.bol.ISeq;
import belvania.bol.IntegerSet;
import belvania.bol.Intersection;
import belvania.bol.Interval;
import belvania.bol.Lambda;
import belvania.bol.Minus;
import belvania.bol.Modulo;
import belvania.bol.NotSetMemberShip;
import belvania.bol.Overriding;
import belvania.bol.PartialFunction;
import belvania.bol.PartialInjection;
import belvania.bol.PartialSurjection;
import belvania.bol.Plus;
import belvania.bol.PowerSet;
import belvania.bol.Predicate;
import belvania.bol.PredicateExpression;
import belvania.bol.Product;
import belvania.bol.RangeRestriction;
import belvania.bol.RangeSubstraction;
import belvania.bol.Relation;
import belvania.bol.Seq;
import belvania.bol.SetMinus;
import belvania.bol.Succ;
import belvania.bol.TotalBijection;
import belvania.bol.TotalFunction;
import belvania.bol.TotalInjection;
import belvania.bol.TotalSurjection;
import belvania.bol.Union;

/**
 * Callers cast each result to a bol type. A null returned by an untranslated operator therefore
 * ends up as a null child inside whatever node the caller is building.
 */
public class ConvertCircus2BolExpr implements RefExprVisitor, NumExprVisitor, ApplExprVisitor, SetExprVisitor,
		ProdExprVisitor, LambdaExprVisitor, PowerExprVisitor, SetCompExprVisitor {

	/**
	 * Shared conversion context, set once by the constructor. It supplies the predicate and
	 * expression converters and keeps the registry that every new identifier is added to.
	 */
	private ConvertCircus2Bol conversor;

	public ConvertCircus2BolExpr(ConvertCircus2Bol conversor) {
		this.conversor = conversor;
	}

	public ConvertCircus2Bol getConversor() {
		return conversor;
	}

	@Override
	public Object visitRefExpr(RefExpr term) {

		// Only the base word is matched against the known names. Strokes are read from the name
		// separately and appended only on the fall-through path, so the special sets below ignore
		// any decoration.
		String word = ((ZName) term.getName()).getWord();
		// Stays null in the branches with empty bodies; those names continue to the identifier
		// code at the end of the method.
		Expression expr = null;

		// names without a dedicated translation fall through to a plain identifier
		if (word.equals(ZString.ARITHMOS)) {
		} else if (word.equals(ZString.NAT)) {
			// The natural numbers become an IntegerSet tagged "NATURAL". Every branch that builds
			// a fixed set returns at once and never registers an identifier.
			expr = new IntegerSet();
			((IntegerSet) expr).setValue("NATURAL");
			return expr;
		} else if (word.startsWith("$$implicitProc") || word.startsWith(ZString.XI)) {
		} else if (word.equals(ZString.EMPTYSET)) {
			expr = new EmptySet();
			return expr;
		} else if (word.equals(CircusString.BOOLEAN)) {
			expr = new BooleanSet();
			return expr;
		} else if (word.equals(ZString.NAT + ZString.ARG_TOK + 1)) {
			// The pattern joins NAT, the argument token and the int 1, which Java string
			// concatenation appends as the digit "1". Names spelled exactly that way get the
			// "NATURAL_1" tag.
			expr = new IntegerSet();
			((IntegerSet) expr).setValue("NATURAL_1");
			return expr;
		} else if (word.equals(ZString.NUM)) {
			expr = new IntegerSet();
			((IntegerSet) expr).setValue("INTEGER");
			return expr;
		} else if (word.equals("#" + ZString.ARG_TOK)) {
		} else if (word.equals(ZString.FINSET + ZString.ARG_TOK)) {
			expr = new IntegerSet();
			((IntegerSet) expr).setValue("FINSET");
			return expr;
		} else if (word.equals("seq" + ZString.ARG_TOK)) {
			// Only the first generic argument is converted. With an empty argument list, the Seq
			// is returned without its expression ever being set.
			Seq result = new Seq();
			if (term.getZExprList().size() != 0) {
				expr = (Expression) term.getZExprList().get(0).accept(this);
				result.setExpression(expr);
			}
			return result;
		} else if (word.startsWith(ZString.DELTA)) {
		} else if (word.equals("iseq" + ZString.ARG_TOK)) {
			// Builds the same shape as the seq branch: the first argument, if present, becomes the
			// element expression.
			ISeq result = new ISeq();
			if (term.getZExprList().size() != 0) {
				expr = (Expression) term.getZExprList().get(0).accept(this);
				result.setExpression(expr);
			}
			return result;
		} else if (word.equals("succ" + ZString.ARG_TOK)) {
			// Same shape again: one optional argument taken from the first position of the
			// expression list.
			Succ result = new Succ();
			if (term.getZExprList().size() != 0) {
				expr = (Expression) term.getZExprList().get(0).accept(this);
				result.setExpression(expr);
			}
			return result;
		} else if (word.equals("\\alpha") || word.equals("DFV_Expr")) {
		} else if (word.equals(ZString.ARG_TOK + ZString.FUN + ZString.ARG_TOK)) {
			expr = new TotalFunction();

			// Binary generic operators expect at least two arguments in the expression list, and
			// indexing fails with fewer. Arguments beyond the second are ignored. The same holds
			// for each function, injection, surjection, bijection and relation branch below.
			Expression left = (Expression) term.getZExprList().get(0).accept(this);
			Expression right = (Expression) term.getZExprList().get(1).accept(this);

			((TotalFunction) expr).setLeft(left);
			((TotalFunction) expr).setRight(right);
			return expr;
		} else if (word.equals(ZString.ARG_TOK + ZString.PFUN + ZString.ARG_TOK)) {
			expr = new PartialFunction();

			Expression left = (Expression) term.getZExprList().get(0).accept(this);
			Expression right = (Expression) term.getZExprList().get(1).accept(this);

			((PartialFunction) expr).setLeft(left);
			((PartialFunction) expr).setRight(right);
			return expr;
		} else if (word.equals(ZString.ARG_TOK + ZString.CAP + ZString.ARG_TOK)) {
			expr = new Intersection();
			Expression left = (Expression) term.getZExprList().get(0).accept(this);
			Expression right = (Expression) term.getZExprList().get(1).accept(this);

			((Intersection) expr).setLeft(left);
			((Intersection) expr).setRight(right);
			return expr;
		} else if (word.equals(ZString.ARG_TOK + ZString.PINJ + ZString.ARG_TOK)) {
			expr = new PartialInjection();

			Expression left = (Expression) term.getZExprList().get(0).accept(this);
			Expression right = (Expression) term.getZExprList().get(1).accept(this);

			((PartialInjection) expr).setLeft(left);
			((PartialInjection) expr).setRight(right);
			return expr;
		} else if (word.equals(ZString.ARG_TOK + ZString.INJ + ZString.ARG_TOK)) {
			expr = new TotalInjection();

			Expression left = (Expression) term.getZExprList().get(0).accept(this);
			Expression right = (Expression) term.getZExprList().get(1).accept(this);

			((TotalInjection) expr).setLeft(left);
			((TotalInjection) expr).setRight(right);
			return expr;
		} else if (word.equals(ZString.ARG_TOK + ZString.PSURJ + ZString.ARG_TOK)) {
			expr = new PartialSurjection();

			Expression left = (Expression) term.getZExprList().get(0).accept(this);
			Expression right = (Expression) term.getZExprList().get(1).accept(this);

			((PartialSurjection) expr).setLeft(left);
			((PartialSurjection) expr).setRight(right);
			return expr;
		} else if (word.equals(ZString.ARG_TOK + ZString.SURJ + ZString.ARG_TOK)) {
			expr = new TotalSurjection();

			Expression left = (Expression) term.getZExprList().get(0).accept(this);
			Expression right = (Expression) term.getZExprList().get(1).accept(this);

			((TotalSurjection) expr).setLeft(left);
			((TotalSurjection) expr).setRight(right);
			return expr;
		} else if (word.equals(ZString.ARG_TOK + ZString.BIJ + ZString.ARG_TOK)) {
			expr = new TotalBijection();

			Expression left = (Expression) term.getZExprList().get(0).accept(this);
			Expression right = (Expression) term.getZExprList().get(1).accept(this);

			((TotalBijection) expr).setLeft(left);
			((TotalBijection) expr).setRight(right);
			return expr;
		} else if (word.equals(ZString.ARG_TOK + ZString.FFUN + ZString.ARG_TOK)) {
		} else if (word.equals(ZString.ARG_TOK + ZString.FINJ + ZString.ARG_TOK)) {
		} else if (word.equals(ZString.ARG_TOK + ZString.REL + ZString.ARG_TOK)) {
			expr = new Relation();

			Expression left = (Expression) term.getZExprList().get(0).accept(this);
			Expression right = (Expression) term.getZExprList().get(1).accept(this);

			((Relation) expr).setLeft(left);
			((Relation) expr).setRight(right);
			return expr;
		} else if (word.equals(ZString.LANGLE + " " + ZString.COMMA + ZString.COMMA + " " + ZString.RANGLE)) {
		} else if (word.equals("$$mainAction")) {
		}

		// Fall-through path. Take a name x carrying one NextStroke: it becomes the value x
		// followed by SMTString.NEXTSTROKE and is registered before it is returned.
		word = inserirStrokes(word, term.getZName());
		BIdentifier identificador = new BIdentifier();

		identificador.setValue(word);
		conversor.insertIdentifier(identificador);
		return identificador;
	}

	/**
	 * Appends one marker per stroke, in the order the strokes appear on the name. For strokes
	 * [InStroke, NextStroke] on v, the result is v + INSTROKE + NEXTSTROKE. Stroke kinds other
	 * than these three add nothing. This is static so other classes can decorate names the same
	 * way without an instance.
	 */
	public static String inserirStrokes(String word, ZName refExpr) {
		if (!refExpr.getZStrokeList().isEmpty()) {
			for (Stroke stroke : refExpr.getZStrokeList()) {
				if (stroke instanceof InStroke)
					word += SMTString.INSTROKE;
				else if (stroke instanceof OutStroke)
					word += SMTString.OUTSTROKE;
				else if (stroke instanceof NextStroke)
					word += SMTString.NEXTSTROKE;
			}
			return word;
		}
		return word;
	}

	@Override
	public Object visitNumExpr(NumExpr numExpr) {
		// The literal is stored as the string form of its value rather than as a Java numeric
		// type, so no int or long range limits it here.
		BInteger inteiro = new BInteger();
		inteiro.setValue(numExpr.getValue().toString());
		return inteiro;
	}

	@Override
	public Object visitApplExpr(ApplExpr term) {

		// Only mixfix applications whose function part is a reference to an operator name are
		// translated. Every other application, and every unmatched operator word, reaches the
		// final return null.
		if (term.getMixfix()) {
			if (term.getLeftExpr() instanceof RefExpr) {
				ZName refName = ((RefExpr) term.getLeftExpr()).getZName();

				if (refName.getWord().equals(ZString.ARG_TOK + ZString.CUP + ZString.ARG_TOK)) {
					Union expr = new Union();

					// The operand is cast to a tuple and its first two elements are read. A
					// non-tuple operand fails the cast, and a tuple with fewer than two elements
					// fails on indexing. Every binary branch below repeats this pattern.
					TupleExpr tupla = (TupleExpr) term.getRightExpr();
					Expression left = (Expression) tupla.getZExprList().get(0).accept(this);
					Expression right = (Expression) tupla.getZExprList().get(1).accept(this);

					expr.setLeft(left);
					expr.setRight(right);
					return expr;
				} else if (refName.getWord().equals(ZString.ARG_TOK + ZString.CAP + ZString.ARG_TOK)) {
					Intersection expr = new Intersection();

					TupleExpr tupla = (TupleExpr) term.getRightExpr();
					Expression left = (Expression) tupla.getZExprList().get(0).accept(this);
					Expression right = (Expression) tupla.getZExprList().get(1).accept(this);

					expr.setLeft(left);
					expr.setRight(right);
					return expr;
				} else if (refName.getWord().equals(ZString.ARG_TOK + ZString.SETMINUS + ZString.ARG_TOK)) {
					SetMinus expr = new SetMinus();

					TupleExpr tupla = (TupleExpr) term.getRightExpr();
					Expression left = (Expression) tupla.getZExprList().get(0).accept(this);
					Expression right = (Expression) tupla.getZExprList().get(1).accept(this);

					expr.setLeft(left);
					expr.setRight(right);
					return expr;
				} else if (refName.getWord().equals(ZString.ARG_TOK + ZString.SYMDIFF + ZString.ARG_TOK)) {
					// Symmetric difference returns null without converting its operands, like the
					// maplet, composition, extract and filter branches further down.
					return null;
				} else if (refName.getWord().equals(ZString.ARG_TOK + ZString.PLUS + ZString.ARG_TOK)) {
					Plus soma = new Plus();

					TupleExpr tupla = (TupleExpr) term.getRightExpr();
					Expression left = (Expression) tupla.getZExprList().get(0).accept(this);
					Expression right = (Expression) tupla.getZExprList().get(1).accept(this);

					soma.setLeft(left);
					soma.setRight(right);
					return soma;
				} else if (refName.getWord().equals(ZString.ARG_TOK + ZString.MAPSTO + ZString.ARG_TOK)) {
					return null;
				} else if (refName.getWord().equals(ZString.ARG_TOK + ZString.REL + ZString.ARG_TOK)) {
					// Here the relation arrives as a mixfix application; the generic-reference
					// form of the same operator is handled in visitRefExpr.
					Relation rel = new Relation();

					TupleExpr tupla = (TupleExpr) term.getRightExpr();
					Expression left = (Expression) tupla.getZExprList().get(0).accept(this);
					Expression right = (Expression) tupla.getZExprList().get(1).accept(this);

					rel.setLeft(left);
					rel.setRight(right);
					return rel;
				} else if (refName.getWord().equals(ZString.ARG_TOK + ZString.COMP + ZString.ARG_TOK)
						|| refName.getWord().equals(ZString.ARG_TOK + ZString.CIRC + ZString.ARG_TOK)) {
					return null;
				} else if (refName.getWord().equals(ZString.ARG_TOK + ZString.DRES + ZString.ARG_TOK)) {
					DomainRestriction expr = new DomainRestriction();

					TupleExpr tupla = (TupleExpr) term.getRightExpr();
					Expression left = (Expression) tupla.getZExprList().get(0).accept(this);
					Expression right = (Expression) tupla.getZExprList().get(1).accept(this);

					expr.setLeft(left);
					expr.setRight(right);
					return expr;
				} else if (refName.getWord().equals(ZString.ARG_TOK + ZString.RRES + ZString.ARG_TOK)) {
					RangeRestriction expr = new RangeRestriction();

					TupleExpr tupla = (TupleExpr) term.getRightExpr();
					Expression left = (Expression) tupla.getZExprList().get(0).accept(this);
					Expression right = (Expression) tupla.getZExprList().get(1).accept(this);

					expr.setLeft(left);
					expr.setRight(right);
					return expr;
				} else if (refName.getWord().equals(ZString.ARG_TOK + ZString.NDRES + ZString.ARG_TOK)) {
					DomainSubstraction expr = new DomainSubstraction();

					TupleExpr tupla = (TupleExpr) term.getRightExpr();
					Expression left = (Expression) tupla.getZExprList().get(0).accept(this);
					Expression right = (Expression) tupla.getZExprList().get(1).accept(this);

					expr.setLeft(left);
					expr.setRight(right);
					return expr;
				} else if (refName.getWord().equals(ZString.ARG_TOK + ZString.NRRES + ZString.ARG_TOK)) {
					RangeSubstraction expr = new RangeSubstraction();

					TupleExpr tupla = (TupleExpr) term.getRightExpr();
					Expression left = (Expression) tupla.getZExprList().get(0).accept(this);
					Expression right = (Expression) tupla.getZExprList().get(1).accept(this);

					expr.setLeft(left);
					expr.setRight(right);
					return expr;
				} else if (refName.getWord().equals(ZString.ARG_TOK + ZString.OPLUS + ZString.ARG_TOK)) {
					Overriding expr = new Overriding();

					TupleExpr tupla = (TupleExpr) term.getRightExpr();
					Expression left = (Expression) tupla.getZExprList().get(0).accept(this);
					Expression right = (Expression) tupla.getZExprList().get(1).accept(this);

					expr.setLeft(left);
					expr.setRight(right);
					return expr;
				} else if (refName.getWord().equals(ZString.ARG_TOK + ZString.MINUS + ZString.ARG_TOK)) {
					// Left and right keep their source order, so a - b gives Minus with a on the
					// left and b on the right. Division and modulo below follow the same rule.
					Minus expr = new Minus();

					TupleExpr tupla = (TupleExpr) term.getRightExpr();
					Expression left = (Expression) tupla.getZExprList().get(0).accept(this);
					Expression right = (Expression) tupla.getZExprList().get(1).accept(this);

					expr.setLeft(left);
					expr.setRight(right);
					return expr;
				} else if (refName.getWord().equals(ZString.ARG_TOK + ZString.MULT + ZString.ARG_TOK)) {
					Product prod = new Product();

					TupleExpr tupla = (TupleExpr) term.getRightExpr();
					Expression left = (Expression) tupla.getZExprList().get(0).accept(this);
					Expression right = (Expression) tupla.getZExprList().get(1).accept(this);

					prod.setLeft(left);
					prod.setRight(right);
					return prod;
				} else if (refName.getWord().equals(ZString.ARG_TOK + "mod" + ZString.ARG_TOK)) {
					Modulo mod = new Modulo();

					TupleExpr tupla = (TupleExpr) term.getRightExpr();
					Expression left = (Expression) tupla.getZExprList().get(0).accept(this);
					Expression right = (Expression) tupla.getZExprList().get(1).accept(this);

					mod.setLeft(left);
					mod.setRight(right);
					return mod;
				} else if (refName.getWord().equals(ZString.ARG_TOK + "div" + ZString.ARG_TOK)) {
					Division div = new Division();

					TupleExpr tupla = (TupleExpr) term.getRightExpr();
					Expression left = (Expression) tupla.getZExprList().get(0).accept(this);
					Expression right = (Expression) tupla.getZExprList().get(1).accept(this);

					div.setLeft(left);
					div.setRight(right);
					return div;
				} else if (refName.getWord().equals(ZString.ARG_TOK + ".." + ZString.ARG_TOK)) {
					// The range a .. b becomes an Interval with bounds taken from the two tuple
					// elements in order.
					Interval inter = new Interval();

					TupleExpr tupla = (TupleExpr) term.getRightExpr();
					Expression left = (Expression) tupla.getZExprList().get(0).accept(this);
					Expression right = (Expression) tupla.getZExprList().get(1).accept(this);

					inter.setLeft(left);
					inter.setRight(right);
					return inter;
				} else if (refName.getWord().equals(ZString.ARG_TOK + ZString.CAT + ZString.ARG_TOK)) {
					Concatenate expr = new Concatenate();

					TupleExpr tupla = (TupleExpr) term.getRightExpr();
					Expression left = (Expression) tupla.getZExprList().get(0).accept(this);
					Expression right = (Expression) tupla.getZExprList().get(1).accept(this);

					expr.setLeft(left);
					expr.setRight(right);
					return expr;
				} else if (refName.getWord().equals(ZString.ARG_TOK + ZString.EXTRACT + ZString.ARG_TOK)) {
					return null;
				} else if (refName.getWord().equals(ZString.ARG_TOK + ZString.FILTER + ZString.ARG_TOK)) {
					return null;
				} else if (refName.getWord().equals(ZString.ARG_TOK + ZString.NOTMEM + ZString.ARG_TOK)) {
					NotSetMemberShip result = new NotSetMemberShip();
					TupleExpr tupla = (TupleExpr) term.getRightExpr();
					// The raw syntax nodes are taken first, because they are converted by a
					// different visitor than the one used in the other branches.
					Expr left = tupla.getZExprList().get(0);
					Expr right = tupla.getZExprList().get(1);
					
					// Unlike the other branches, this one uses the converter's own expression
					// visitor on the tuple elements.
					Expression leftExpr = (Expression) left.accept(conversor.getExprConversor());
					Expression rightExpr = (Expression) right.accept(conversor.getExprConversor());
					
					// NotSetMemberShip receives its left operand as a one-element array of
					// expressions and the right operand as the set. So x ∉ S gives expressions [x]
					// and set S.
					Expression[] exprs = new Expression[1];
					exprs[0] = leftExpr;
					result.setSet(rightExpr);
					result.setExpressions(exprs);
					return result;
				}
			}
		}
		return null;
	}

	@Override
	public Object visitSetExpr(SetExpr setExpr) {
		// Returns an Expression array rather than one Expression, so callers of a set display must
		// expect an array. Element order is kept, and an empty display {} gives a zero-length
		// array.
		Expression[] result = new Expression[setExpr.getZExprList().size()];
		int index = 0;

		for (Expr expr : setExpr.getZExprList()) {
			Expression visitado = (Expression) expr.accept(this);
			result[index++] = visitado;
		}
		return result;
	}

	@Override
	public Object visitProdExpr(ProdExpr term) {
		CartesianProduct result = new CartesianProduct();
		// Factors beyond the second are nested to the left; fewer than two throws.
		Expression left = (Expression) term.getZExprList().get(0).accept(this);
		Expression right = (Expression) term.getZExprList().get(1).accept(this);
		result.setLeft(left);
		result.setRight(right);
		// Example: A × B × C first builds CartesianProduct(A, B), then wraps it as
		// CartesianProduct(CartesianProduct(A, B), C).
		for (int i = 2; i < term.getZExprList().size(); i++) {
			CartesianProduct outer = new CartesianProduct();
			outer.setLeft(result);
			outer.setRight((Expression) term.getZExprList().get(i).accept(this));
			result = outer;
		}
		return result;
	}

	@Override
	public Object visitLambdaExpr(LambdaExpr term) {
		Lambda result = new Lambda();
		ZSchText schemaText = term.getZSchText();
		// The constraint goes to the predicate converter, the body to this one.
		Predicate pred = (Predicate) term.getZSchText().getPred().accept(conversor.getPredConversor());
		result.setExpression((Expression) term.getExpr().accept(this));
		
		ZDeclList idts = schemaText.getZDeclList();

		LinkedList<BIdentifier> lista = new LinkedList<BIdentifier>();
		// Each declaration must be a VarDecl, otherwise the cast fails. Only the declared names
		// are used; the type expression of each declaration is not converted.
		for (Decl dec : idts) {
			VarDecl var = (VarDecl) dec;
			ZNameList nameList = var.getZNameList();
			// A declaration such as x, y : T adds two identifiers in that order, each decorated
			// with its strokes and registered.
			for (Name name : nameList) {
				String word = ((ZName) name).getWord();
				
				word = inserirStrokes(word, (ZName) name);
				BIdentifier identificador = new BIdentifier();
				identificador.setValue(word);		
				lista.add(identificador);
				conversor.insertIdentifier(identificador);
			}
		}
		
		// Parameters keep their declaration order in the resulting array.
		result.setIdentifiers(lista.toArray(new BIdentifier[lista.size()]));
		result.setPredicate(pred);
		return result;
	}

	@Override
	public Object visitPowerExpr(PowerExpr term) {
		// PowerSet takes its argument as an array of sets, filled here with the single converted
		// base set.
		PowerSet result = new PowerSet();
		Expression expr = (Expression) term.getExpr().accept(this);
		Expression[] exprs = new Expression[1];
		exprs[0] = expr;
		result.setSets(exprs);			
		return result;
	}

	@Override
	public Object visitSetCompExpr(SetCompExpr term) {
		ComprehensionSet result = new ComprehensionSet();
		ZSchText schemaText = term.getZSchText();	
		// The schema text's constraint, and beside it the comprehension's term expression, when
		// there is one, wrapped as a predicate.
		Predicate pred = (Predicate) schemaText.getPred().accept(conversor.getPredConversor());
		if (term.getExpr() != null) {
			And conj = new And();
			conj.setPredicates(new Predicate[] {pred, new PredicateExpression((Expression) term.getExpr().accept(this))});
			pred = conj;
		}
	
		// Collects the bound names exactly as visitLambdaExpr does: declaration order, strokes
		// appended, each one registered, declared types not converted.
		ZDeclList idts = schemaText.getZDeclList();

		LinkedList<BIdentifier> lista = new LinkedList<BIdentifier>();
		for (Decl dec : idts) {
			VarDecl var = (VarDecl) dec;
			ZNameList nameList = var.getZNameList();
			for (Name name : nameList) {
				String word = ((ZName) name).getWord();
				
				word = inserirStrokes(word, (ZName) name);
				BIdentifier identificador = new BIdentifier();
				identificador.setValue(word);			
				lista.add(identificador);
				conversor.insertIdentifier(identificador);
			}
		}
		
		// The comprehension ends up holding the bound identifiers and the combined predicate; no
		// separate term expression is set on it.
		result.setIdentifiers(lista.toArray(new BIdentifier[lista.size()]));
		result.setPredicate(pred);
		return result;
	}
}
