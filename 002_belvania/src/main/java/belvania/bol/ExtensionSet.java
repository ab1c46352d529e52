/*
 * Holds a list of element expressions filled by setFields. isFree needs every element to report
 * true, and findDependency needs just one to report true. cloneObject copies the elements straight
 * into the new node's field instead of going through setFields. An empty list yields true from
 * isFree and false from findDependency.
 */
package belvania.bol;

import belvania.IPOPrint;

public class ExtensionSet extends SetExpression {

	Expression[] expressions;

	public ExtensionSet() {
		super();
	}

	public void setFields(BObject[] values) {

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

	public boolean findDependency(BIdentifier id) {
		for (int i = 0; i < expressions.length; i++) {
			if (expressions[i].findDependency(id)) {
				return true;
			}
		}

		return false;
	}

	public Expression cloneObject() {

		ExtensionSet ret = new ExtensionSet();

		ret.expressions = new Expression[expressions.length];

		// Walks from the last index down to zero. Each slot is filled on its own, so the result
		// matches a forward copy.
		for (int i = expressions.length - 1; i >= 0; i--) {
			ret.expressions[i] = expressions[i].cloneObject();
		}

		return ret;
	}

	public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest,
			Expression[] src) {
		return (BObject) pOG.visitNode(this, dest, src);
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
	 * Despite the plural name, it replaces only the element at index i.
	 */
	public void setExpressions(Expression expression, int i) {
		this.expressions[i] = expression;
	}

	public void acceptPrint(IPOPrint print, StringBuffer buffer, String free) {
		print.printFormat(this, buffer, free);
	}

}
