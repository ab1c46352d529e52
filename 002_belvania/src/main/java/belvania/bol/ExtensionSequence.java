/*
 * Holds an ordered list of expressions filled by setFields. isFree is true only when every element
 * reports true, while findDependency is true as soon as any element reports true. cloneObject
 * copies each element and passes the copies back through setFields. An empty list makes isFree
 * true and findDependency false.
 */
package belvania.bol;

import belvania.IPOPrint;

public class ExtensionSequence extends SequenceExpression {
	Expression[] expressions;

	public void setFields(BObject[] values) {

		// Each value is cast to Expression, so a value of any other type throws
		// ClassCastException.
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

	public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest,
			Expression[] src) {
		return (BObject) pOG.visitNode(this, dest, src);
	}

	public void acceptPrint(IPOPrint print, StringBuffer buffer, String free) {
		print.printFormat(this, buffer, free);
	}

	public boolean findDependency(BIdentifier id) {
		for (int i = 0; i < expressions.length; i++) {
			if (expressions[i].findDependency(id)) {
				return true;
			}
		}

		return false;
	}

	public Expression cloneObject() {

		ExtensionSequence ret = new ExtensionSequence();

		// The runtime array type is Expression[], so only Expression values can be stored in it;
		// the results of cloneObject satisfy this.
		BObject[] bo = new Expression[expressions.length];

		for (int i = 0; i < expressions.length; i++) {
			bo[i] = expressions[i].cloneObject();
		}

		ret.setFields(bo);

		return ret;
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
