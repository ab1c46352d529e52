/*
 * Holds a list of expressions filled by setFields. isFree is true only when every element reports
 * true, and findDependency is true when any element does. cloneObject fills the new node's array
 * directly, from the last index down, rather than through setFields. With no elements, isFree
 * yields true and findDependency yields false.
 */
package belvania.bol;

import belvania.IPOPrint;

public class GeneralizedIntersection extends SetExpression {

	Expression[] expressions;

	public GeneralizedIntersection() {
		super();
	}

	public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest,
			Expression[] src) {
		return (BObject) pOG.visitNode(this, dest, src);
	}

	public void setFields(BObject[] values) {
		// Each value is cast to Expression, so any other type throws ClassCastException.
		expressions = new Expression[values.length];

		for (int i = 0; i < values.length; i++) {
			expressions[i] = (Expression) values[i];
		}
	}

	public boolean isFree(BIdentifier[] idents) {
		for (int i = 0; i < expressions.length; i++) {
			if (!expressions[i].isFree(idents)) {
				return false;
			}
		}
		return true;
	}

	public boolean findDependency(BIdentifier id){
		for (int i = 0; i < expressions.length; i++) {
			if(expressions[i].findDependency(id)){
				return true;
			}
		}
		return false;
	}

	public Expression cloneObject(){
		GeneralizedIntersection ret = new GeneralizedIntersection();

		ret.expressions = new Expression[expressions.length];

		// Each slot is filled on its own, so walking backwards gives the same layout as a forward
		// copy.
		for(int i = expressions.length - 1; i >= 0; i--){
			ret.expressions[i] = expressions[i].cloneObject();
		}

		return ret;
	}

	public void acceptPrint(IPOPrint print, StringBuffer buffer, String free) {
		print.printFormat(this, buffer, free);
	}

	public Expression[] getExpressions() {
		return expressions;
	}
	public void setExpressions(Expression[] expressions) {
		this.expressions = expressions;
	}

	public Expression getExpression(int i) {
		return expressions[i];
	}

	/**
	 * Replaces one element in place, and an index out of range throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void setExpression(Expression expression, int i) {
		this.expressions[i] = expression;
	}

}
