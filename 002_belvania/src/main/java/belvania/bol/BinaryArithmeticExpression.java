/*
 * Shared base for arithmetic operators with two operands, read as left and right from the first
 * two field slots. Dependency holds if either operand depends on the variable, and freeness
 * requires both operands to be free, with the left checked first.
 */
package belvania.bol;

public abstract class BinaryArithmeticExpression extends ArithmeticExpression {
	Expression left,right;
	
	
	public void setFields(BObject[] values) {
		this.left = (Expression)values[0];
		this.right = (Expression)values[1];
	}

	public boolean findDependency(BIdentifier variable) {
		if (left.findDependency(variable) || right.findDependency(variable)) {
			return true;
		}
		else {
			return false;
		}
	}
	
	public boolean isFree(BIdentifier[] idents){
		if (!left.isFree(idents))
			return false;
		else if (!right.isFree(idents))
			return false;
		else return true;
	}

	public Expression getLeft() {
		return left;
	}

	public void setLeft(Expression expression) {
		this.left = expression;
	}

	public Expression getRight() {
		return right;
	}

	public void setRight(Expression expression) {
		this.right = expression;
	}
}
