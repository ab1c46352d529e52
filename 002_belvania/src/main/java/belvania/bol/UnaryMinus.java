/*
 * Negates a single operand expression. Free-ness and dependency checks are delegated to that
 * operand, and the POG and print visitors are reached through overloads selected by this class.
 */
package belvania.bol;

public class UnaryMinus extends ArithmeticExpression {

	Expression expression;

	public void setFields(BObject[] objects) {
		expression = (Expression) objects[0];
	}

	public boolean isFree(BIdentifier[] bidentifiers) {
		return expression.isFree(bidentifiers);
	}

	public boolean findDependency(BIdentifier bid) {
		return expression.findDependency(bid);
	}

	/**
	 * Builds a new node whose operand comes from the operand's own cloneObject, so the copy does
	 * not share the original's operand object.
	 */
	public Expression cloneObject() {
		UnaryMinus newUnaryMinus = new UnaryMinus();
		newUnaryMinus.expression = expression.cloneObject();
		return newUnaryMinus;
	}

	/**
	 * The contexts and theses arrays are forwarded unchanged, and the visitor's result is returned
	 * as is.
	 */
	public BObject acceptPOG(belvania.bol.IBVisitorNodes iBVisitorNodes,
			BObject[] listContexts, Expression[] listTheseis) {
		return iBVisitorNodes.visitNode(this, listContexts, listTheseis);
	}

	public void acceptPrint(belvania.IPOPrint pOPrint, StringBuffer s, String str) {
		pOPrint.printFormat(this, s, str);
	}

	public Expression getExpression() {
		return expression;
	}

	public void setExpression(Expression expression) {
		this.expression = expression;
	}

}
