package belvania.bol;

import belvania.IPOPrint;

/**
 * Predicate expression node class. 
 *
 */
public class PredicateExpression extends Predicate {
	Expression expression;

	public PredicateExpression(Expression expr) {
		expression = expr;
	}
	
	public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) {		
		return pOG.visitNode(this, dest, src);
	}
	
	public void acceptPrint(IPOPrint print, StringBuffer sb, String indent){
		print.printFormat(this, sb, indent); 
	}
	
	/**
	 * This method clones the actual object and returns it
	 * @return Predicate
	 */
	public Predicate cloneObject() {
		// The wrapped expression is cloned first, so the new node owns an independent subtree.
		Expression exprClone = expression.cloneObject();
		PredicateExpression predExprClone = new PredicateExpression(exprClone);
		return predExprClone;
	}
	public boolean isFree(BIdentifier[] idents) {
		// Free exactly when the wrapped expression is free; this node adds no identifiers of its
		// own.
		if (!expression.isFree(idents)) {
			return false;
		}
		return true;
	}
	
	//##############################################################################
	//                                 	METHODS SETS, GETS AND ADDS                 #
	//##############################################################################
	
	/**
	 * This method sets a expression in the expression variable
	 * @param expression expression
	 */
	public void setExpression(Expression expression){
		this.expression = expression;
	}
	
	/**
	 * This method gets a expression
	 * @return expression 
	 */
	public Expression getExpression(){
		return expression;
	}
	
	
}
