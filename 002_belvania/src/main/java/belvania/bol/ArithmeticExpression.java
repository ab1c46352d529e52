package belvania.bol;

/**
 * Represents the Arithmetic Expression.
 */
public abstract class ArithmeticExpression extends Expression
{
}
