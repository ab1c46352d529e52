/*
 * Converts each kind of parsed predicate into the matching predicate object of the target tree,
 * using the parent's expression converter for every sub-expression. Nested predicates are visited
 * through accept(this), so a whole predicate tree is converted depth first. Most connective and
 * membership visits append a node label to the parent's trace buffer. Quantifier visits register
 * their bound names with the parent's identifier list. Membership terms are split by their
 * operator name into set, comparison and equality predicates.
 */
package belvania.convertZ2B;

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

public class ConvertCircus2BolPred implements AndPredVisitor,OrPredVisitor,IffPredVisitor,ImpliesPredVisitor
,FalsePredVisitor,TruePredVisitor,MemPredVisitor,ExistsPredVisitor,Exists1PredVisitor,ForallPredVisitor
,ExprPredVisitor, NegPredVisitor
{
	/**
	 * This shared parent supplies the expression converter, the trace buffer and the identifier
	 * registry that every visit here uses.
	 */
	private ConvertCircus2Bol conversor;
	
	public ConvertCircus2BolPred(ConvertCircus2Bol conversor) {
		this.conversor=conversor;
	}
 
	/**
	 * Converts the operands of a binary connective in list order into an array of the same size.
	 * An operand whose visit returns null, such as a unique-existential, leaves a null slot in the
	 * array.
	 */
	public Predicate[] getPredicatesfromPred2(Pred2 term){
		
		ListTerm<Pred> preds=term.getPred();
		int index=0;
		int size=preds.size();
		Predicate[] predicates=new Predicate[size];
		
		for (Pred pr : preds) {
			Predicate predicate= (Predicate) pr.accept(this);
			predicates[index++]=predicate;
		}
		
		return predicates;
	}
	
	private Expression[] getExprsFromTuple(TupleExpr expr){
		
		Expression[] result=new Expression[2];
		// Assumes the tuple has at least two elements. Element 0 becomes the left operand and
		// element 1 the right, and each is converted separately.
		result[0]=(Expression) expr.getZExprList().get(0).accept(conversor.getExprConversor());
		result[1]=(Expression) expr.getZExprList().get(1).accept(conversor.getExprConversor());
		return result;	
	}
	
	private Expression getExprSetFromMemPred(MemPred term){
		
		// The cast assumes the left side of a mixfix membership is a tuple, and element 1 of that
		// tuple is taken as the set operand.
		TupleExpr tupla=(TupleExpr) term.getLeftExpr();
		Expr set = tupla.getZExprList().get(1);
		Expression setB = (Expression) set.accept(conversor.getExprConversor());
		return setB;
	}
	
	private Expression[] getExprsFromMemPred(MemPred term){
		
		TupleExpr tupla=(TupleExpr) term.getLeftExpr();
		// Only element 0 is used, wrapped in a one-element array, as the member list of a set
		// predicate.
		Expr expression=tupla.getZExprList().get(0);		
		Expression expressionB= (Expression) expression.accept(conversor.getExprConversor());
		Expression[] exprs=new Expression[1];
		exprs[0]=expressionB;
		return exprs;
		
	}
		
	public ConvertCircus2Bol getConversor(){
		return this.conversor;
	}
	
	/*
	 * (non-Javadoc)
	 * @see net.sourceforge.elnolin.z.visitor.AndPredVisitor#visitAndPred(net.sourceforge.elnolin.z.ast.AndPred)
	 */
	public Object visitAndPred(AndPred term) {
		// The label is appended before the operands are visited, so the trace lists a parent node
		// before its children.
		conversor.getPercurso().append("AndPred\n");
		And result=new And();
		Predicate[] predicates=getPredicatesfromPred2(term);
		result.setPredicates(predicates);
		return result;
		
	}
	
	
	/*
	 * (non-Javadoc)
	 * @see net.sourceforge.elnolin.z.visitor.OrPredVisitor#visitOrPred(net.sourceforge.elnolin.z.ast.OrPred)
	 */
	public Object visitOrPred(OrPred term) {
		
		conversor.getPercurso().append("OrPred\n");	
		Or result =new Or();
		Predicate[] predicates=getPredicatesfromPred2(term);
		result.setPredicates(predicates);
		return result;
	}
	
	
	/*
	 * (non-Javadoc)
	 * @see net.sourceforge.elnolin.z.visitor.IffPredVisitor#visitIffPred(net.sourceforge.elnolin.z.ast.IffPred)
	 */
	public Object visitIffPred(IffPred term) {
		conversor.getPercurso().append("IffPred\n");		
		Equivalence result=new Equivalence();
		
		Predicate left=(Predicate) term.getLeftPred().accept(this);
		Predicate right=(Predicate) term.getRightPred().accept(this);
		result.setLeft(left);
		result.setRight(right);
		return result;
	}
	
	
	/*
	 * (non-Javadoc)
	 * @see net.sourceforge.elnolin.z.visitor.ImpliesPredVisitor#visitImpliesPred(net.sourceforge.elnolin.z.ast.ImpliesPred)
	 */
	public Object visitImpliesPred(ImpliesPred term) {
	
		conversor.getPercurso().append("ImpliesPred\n");
		
		Implication result=new Implication();
		Predicate left=(Predicate) term.getLeftPred().accept(this);
		Predicate right=(Predicate) term.getRightPred().accept(this);
		result.setLeft(left);
		result.setRight(right);
		return result;
	}
	
	
	/*
	 * (non-Javadoc)
	 * @see net.sourceforge.elnolin.z.visitor.FalsePredVisitor#visitFalsePred(net.sourceforge.elnolin.z.ast.FalsePred)
	 */
	public Object visitFalsePred(FalsePred term) {

		// True and false each become a boolean literal wrapped as a predicate. No trace label is
		// appended for them.
		BBoolean bol=new BBoolean();
		bol.setFields("false");
		PredicateExpression pred =new PredicateExpression(bol);
		return pred;
	}

	
	/*
	 * (non-Javadoc)
	 * @see net.sourceforge.elnolin.z.visitor.TruePredVisitor#visitTruePred(net.sourceforge.elnolin.z.ast.TruePred)
	 */
	public Object visitTruePred(TruePred term) {
		
		BBoolean bol=new BBoolean();
		bol.setFields("true");
		PredicateExpression pred =new PredicateExpression(bol);
		return pred;
	}

	
	/*
	 * (non-Javadoc)
	 * @see net.sourceforge.elnolin.z.visitor.MemPredVisitor#visitMemPred(net.sourceforge.elnolin.z.ast.MemPred)
	 */
	public Object visitMemPred(MemPred term) {
	
		conversor.getPercurso().append("MemPred\n");
		
		// In the non-mixfix form the left expression is the member and the right is the set,
		// giving a plain In with exactly one member.
		if(!term.getMixfix()){
			
			In result=new In();
			Expr left=term.getLeftExpr();
			Expr right=term.getRightExpr();
			Expression leftExpr=(Expression) left.accept(conversor.getExprConversor());
			Expression rightExpr=(Expression) right.accept(conversor.getExprConversor());
			Expression[] exprs=new Expression[1];
			exprs[0]=leftExpr;
			result.setSet(rightExpr);
			result.setExpressions(exprs);
			return result;
		}
		
		/*
		 * A relação MemPred têm como lado esquerdo um TupleExpr e como lado direito
		 * um RefExpr.
		 */
		if(term.getRightExpr() instanceof RefExpr){
			
			// The operator word is compared against symbol names with an argument token on each
			// side. Each branch below matches exactly one such name.
			String name=((RefExpr)term.getRightExpr()).getZName().getWord();
			
			if(name.equals(ZString.ARG_TOK+ZString.NOTMEM+ZString.ARG_TOK)){
				
				// The three set relations keep tuple element 0 as the member and element 1 as the
				// set. So a tuple (a, b) under the not-member name gives NotSetMemberShip with
				// expressions {a} and set b.
				SetPredicate result=new NotSetMemberShip();
				Expression[] exprs=getExprsFromMemPred(term);
				Expression setB = getExprSetFromMemPred(term);
				result.setSet(setB);
				result.setExpressions(exprs);
				return result;				
			}
			else
				if(name.equals(ZString.ARG_TOK+ZString.SUBSET+ZString.ARG_TOK)){
					
					SetPredicate result=new StrictSubset();
					Expression[] exprs=getExprsFromMemPred(term);
					Expression setB = getExprSetFromMemPred(term);
					result.setSet(setB);
					result.setExpressions(exprs);
					return result;
				}
				else
					if(name.equals(ZString.ARG_TOK+ZString.SUBSETEQ+ZString.ARG_TOK)){
						SetPredicate result=new Subset();
						Expression[] exprs=getExprsFromMemPred(term);
						Expression setB = getExprSetFromMemPred(term);
						result.setSet(setB);
						result.setExpressions(exprs);
						return result;	
					}
					else
						if(name.equals(ZString.ARG_TOK+ZString.NEQ+ZString.ARG_TOK)){
							
							NotEqual result=new NotEqual();
							// Comparisons store both tuple elements as fields, element 0 first. So
							// a tuple (x, y) under the less-than-or-equal name gives
							// LessThanOrEqual with fields {x, y}.
							Expression[] exprs=getExprsFromTuple((TupleExpr) term.getLeftExpr());
							result.setFields(exprs);
							return result;
						}
						else
							if((name.equals(ZString.ARG_TOK+ZString.LEQ+ZString.ARG_TOK))){
								LessThanOrEqual result=new LessThanOrEqual();
								Expression[] exprs=getExprsFromTuple((TupleExpr) term.getLeftExpr());
								result.setFields(exprs);
								return result;
							}
							else
								if((name.equals(ZString.ARG_TOK+ZString.GEQ+ZString.ARG_TOK))){
									GreatherThanOrEqual result=new GreatherThanOrEqual();
									Expression[] exprs=getExprsFromTuple((TupleExpr) term.getLeftExpr());
									result.setFields(exprs);
									return result;
								}
								else
									if((name.equals(ZString.ARG_TOK+ZString.LESS+ZString.ARG_TOK))){
										LessThan result=new LessThan();
										Expression[] exprs=getExprsFromTuple((TupleExpr) term.getLeftExpr());
										result.setFields(exprs);
										return result;
									}
									else
										if((name.equals(ZString.ARG_TOK+ZString.GREATER+ZString.ARG_TOK))){
											GreatherThan result=new GreatherThan();
											Expression[] exprs=getExprsFromTuple((TupleExpr) term.getLeftExpr());
											result.setFields(exprs);
											return result;
										} else{
											// Any other name on the right is the value the left
											// equals (x = y written with y itself).
											Equal result=new Equal();									
											// Here both sides are converted whole, so the left
											// tuple is not split apart.
											Expression left=(Expression) term.getLeftExpr().accept(conversor.getExprConversor());
											Expression right=(Expression) term.getRightExpr().accept(conversor.getExprConversor());
											result.setLeft(left);
											result.setRight(right); 
											return result;										
										}				
		
		}
		
			// This path is reached for a mixfix membership whose right side is not a RefExpr. The
			// cast expects the expression converter to return an array here, and only its first
			// element becomes the right side of the equality.
			Equal result=new Equal();									
			Expression left=(Expression) term.getLeftExpr().accept(conversor.getExprConversor());
			Expression[] rightlist=(Expression[]) term.getRightExpr().accept(conversor.getExprConversor());
			Expression right=rightlist[0];	
			result.setLeft(left);
			result.setRight(right); 
			return result;
		
	}

	public Object visitExistsPred(ExistsPred term) {
		
		Exists result=new Exists();
		ZSchText schemaText= term.getZSchText();
		// The body is converted before the declarations. A schema constraint other than true is
		// placed in front of it in a conjunction, so for x : T | p @ q the result is And{p, q}.
		Predicate pred=(Predicate) term.getPred().accept(this);
		if(schemaText.getPred()!=null && !(schemaText.getPred() instanceof TruePred)){
			And conj=new And();
			conj.setPredicates(new Predicate[]{(Predicate) schemaText.getPred().accept(this), pred});
			pred=conj;
		}
		
		ZDeclList idts= schemaText.getZDeclList();
		
		LinkedList<BIdentifier> lista=new LinkedList<BIdentifier>();
		
		// Every declaration is cast to VarDecl. Each declared name, with its strokes appended,
		// becomes a bound identifier of this quantifier and is also registered with the parent,
		// which ignores duplicates.
		for (Decl dec : idts) {
			VarDecl var=(VarDecl) dec;
			ZNameList nameList=var.getZNameList();
			for (Name name : nameList) {
				
				String word =((ZName) name).getWord();
				word=ConvertCircus2BolExpr.inserirStrokes(word, (ZName) name);
				BIdentifier identificador=new BIdentifier();
				identificador.setValue(word);
				lista.add(identificador);
				conversor.insertIdentifier(identificador);
			}
		}
		
		// Declared types are not turned into predicates here, unlike in the universal case.
		// Identifiers keep their declaration order.
		result.setIdentifiers(lista.toArray(new BIdentifier[0]));
		result.setPredicate(pred);
		
		return result;
	}

	/*
	 * Quantificação única não é suportada; retorna null.
	 */
	public Object visitExists1Pred(Exists1Pred term) {
		// Callers receive null, so an enclosing connective gets a null operand, and visitTerm
		// returns null if this term is the whole input.
		return null;
	}
	
	
	public Object visitForallPred(ForallPred term) {
		
		ForAll result=new ForAll();
		ZSchText schemaText= term.getZSchText();
		
		
		
		// The body is converted first; a body that is not an implication takes the declared
		// names' memberships of their types as its antecedent.
		Predicate pred=(Predicate) term.getPred().accept(this);
		// A constraint other than true becomes the antecedent. After that the body is an
		// Implication, so no type memberships are built for it.
		if(schemaText.getPred()!=null && !(schemaText.getPred() instanceof TruePred)){
			Implication imp=new Implication();
			imp.setLeft((Predicate) schemaText.getPred().accept(this));
			imp.setRight(pred);
			pred=imp;
		}
		
		ZDeclList idts= schemaText.getZDeclList();
		
		LinkedList<BIdentifier> lista=new LinkedList<BIdentifier>();
		LinkedList<Predicate> tipos=new LinkedList<Predicate>();
		
		for (Decl dec : idts) {
			VarDecl var=(VarDecl) dec;
			ZNameList nameList=var.getZNameList();
			for (Name name : nameList) {
				
				String word =((ZName) name).getWord();
				word=ConvertCircus2BolExpr.inserirStrokes(word, (ZName) name);
				BIdentifier identificador=new BIdentifier();
				identificador.setValue(word);
				lista.add(identificador);
				conversor.insertIdentifier(identificador);
				// Memberships are collected only while the body is not an implication. Each one
				// states that the identifier belongs to its declaration's type expression, which
				// is converted again for every name.
				if(!(pred instanceof Implication)){
					In tipo=new In();
					tipo.setExpressions(new Expression[]{identificador});
					tipo.setSet((Expression) var.getExpr().accept(conversor.getExprConversor()));
					tipos.add(tipo);
				}
			}
		}
		
		result.setIdentifiers(lista.toArray(new BIdentifier[0]));
		if(!(pred instanceof Implication)){
			Implication imp=new Implication();
			And conj=new And();
			conj.setPredicates(tipos.toArray(new Predicate[0]));
			// For x, y : T @ p the antecedent is the conjunction of x in T and y in T. With a
			// single name, that one membership is used alone instead of a one-element conjunction.
			imp.setLeft(tipos.size()==1 ? tipos.getFirst() : conj);
			imp.setRight(pred);
			pred=imp;
		}
		// This cast holds because every path above leaves pred as an Implication.
		result.setImplication((Implication) pred);
		return result;
	}

	
	/*
	 * (non-Javadoc)
	 * @see net.sourceforge.elnolin.z.visitor.NegPredVisitor#visitNegPred(net.sourceforge.elnolin.z.ast.NegPred)
	 */
	public Object visitNegPred(NegPred term) {
		conversor.getPercurso().append("NegPred\n");
		// The operand is converted after the label is appended, so the trace shows the negation
		// before its contents.
		Predicate pred=(Predicate) term.getPred().accept(this);
		Not result = new Not();
		result.setPredicate(pred);
		return result;
	}

	
	/*
	 * (non-Javadoc)
	 * @see net.sourceforge.elnolin.z.visitor.ExprPredVisitor#visitExprPred(net.sourceforge.elnolin.z.ast.ExprPred)
	 */
	public Object visitExprPred(ExprPred term) {

		// A bare expression used as a predicate is wrapped as it is, and no trace label is added.
		Expression expr = (Expression) term.getExpr().accept(conversor.getExprConversor());
		PredicateExpression pred = new PredicateExpression(expr);
		return pred;
	}
		
}
