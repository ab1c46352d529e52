/*
 * Binds one identifier to an expression giving its value. Both are filled positionally and exposed
 * through getters and setters.
 */
package belvania.bol;

public class ValueDeclaration extends Declaration {

	BIdentifier identifier;
	Expression expression;

	/**
	 * The order is fixed: identifier at index 0, expression at index 1.
	 */
	public void setFields(BObject[] objects) {
		identifier = (BIdentifier) objects[0];
		expression = (Expression) objects[1];
	}

	public Expression getExpression() {
		return expression;
	}

	public void setExpression(Expression expression) {
		this.expression = expression;
	}
	public BIdentifier getIdentifier() {
		return identifier;
	}

	public void setIdentifier(BIdentifier identifier) {
		this.identifier = identifier;
	}

}
