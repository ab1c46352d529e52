/*
 * Wraps one expression, taken from the first element given to setFields. isFree and findDependency
 * pass straight through to it, and cloneObject places a copy of it in a new First.
 */
package belvania.bol;

import belvania.IPOPrint;

public class First extends SequenceFunction {

	Expression expression;

	public First() {
		super();
	}

	public void setFields(BObject[] values) {
		// Only values[0] is read, so an empty array throws ArrayIndexOutOfBoundsException and any
		// later elements are ignored.
		expression = (Expression) values[0];
	}

	public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest,
			Expression[] src) {
		return (BObject) pOG.visitNode(this, dest, src);
	}

	public boolean isFree(BIdentifier[] idents) {
		return expression.isFree(idents);
	}

	public boolean findDependency(BIdentifier id) {
		return expression.findDependency(id);
	}

	public Expression cloneObject() {

		First ret = new First();

		// The copy holds the result of cloneObject, not the same reference as this node.
		ret.expression = expression.cloneObject();

		return ret;

	}

	public void acceptPrint(IPOPrint print, StringBuffer buffer, String free) {
		print.printFormat(this, buffer, free);
	}

	public Expression getExpression() {
		return expression;
	}

	public void setExpression(Expression expression) {
		this.expression = expression;
	}
}
