/*
 * Shared base for comparison predicates with left and right operand expressions read from the
 * first two field slots. It supplies freeness, which requires both operands free, and a copy that
 * keeps the concrete comparison type.
 */
package belvania.bol;

public abstract class CompareArithmeticExpression extends CompareExpression {
	Expression left,right;

	public void setFields(BObject[] values) {
		this.left = (Expression)values[0];
		this.right = (Expression)values[1];
	}


	public boolean isFree(BIdentifier[] idents) {
		if (!left.isFree(idents))
			return false;
		else if (!right.isFree(idents))
			return false;
		else return true;
	}
	
	public Predicate cloneObject(){
		CompareArithmeticExpression compres = null;
		// The instanceof chain picks the copy's concrete class; a comparison subclass must appear
		// here, because the operand assignments below run on the instance chosen.
		if (this instanceof LessThan) compres = new LessThan();
		else if (this instanceof LessThanOrEqual) compres = new LessThanOrEqual();
		else if (this instanceof GreatherThan) compres = new GreatherThan();
		else if (this instanceof GreatherThanOrEqual)compres = new GreatherThanOrEqual();
		else if (this instanceof NotEqual)compres = new NotEqual();
		else if (this instanceof Equal) compres = new Equal();
		compres.left = left.cloneObject();
		compres.right = right.cloneObject();
		return compres;
	}

	public Expression getLeft() {
		return left;
	}

	public void setLeft(Expression left) {
		this.left = left;
	}

	public Expression getRight() {
		return right;
	}

	public void setRight(Expression right) {
		this.right = right;
	}

}
