/*
 * Assignment to an array element, built from an ArrayElement in slot 0 and the assigned expression
 * in slot 1; it is free only when both parts are.
 */
package belvania.bol;

public class BecomeEqualArrayElement extends Substitution {

	ArrayElement arrayElement;
	Expression expression;
	
	@Override
	public void setFields(BObject[] values) {
		this.arrayElement = (ArrayElement) values[0];
		this.expression  =(Expression) values[1];
	}

	@Override
	public boolean isFree(BIdentifier[] idents) {
		if (!arrayElement.isFree(idents))
			return false;
		else if (!expression.isFree(idents))
			return false;
		else return true;
	}

}
