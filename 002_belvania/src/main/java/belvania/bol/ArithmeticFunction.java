package belvania.bol;

/**
 * Represents an arithmetic function applied to one expression.
 */
public abstract class ArithmeticFunction extends ArithmeticExpression
{
	Expression expression;
	
	public void setFields(BObject[] values)
	{
		// Only values[0] is read, the single operand of the function.
		expression = (Expression) values[0];
	}

	public boolean findDependency(BIdentifier bIdentifier)
	{
		// Both checks pass straight through to the one operand.
		return expression.findDependency(bIdentifier);
	}
	
	public boolean isFree(BIdentifier[] idents)
	{
		return expression.isFree(idents);
	}
	/**
	 * Returns the expression.
	 * @return Expression
	 */
	public Expression getExpression()
	{
		return expression;
	}

	/**
	 * Sets the expression.
	 * @param expression The expression to set
	 */
	public void setExpression(Expression expression)
	{
		this.expression = expression;
	}

}
