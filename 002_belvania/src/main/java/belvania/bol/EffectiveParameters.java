package belvania.bol;

/**
 * The actual parameters of an operation call.
 */
public class EffectiveParameters extends AuxiliaryClass {
	Expression[] expressions;

	/**
	 * Every value must be an Expression, kept in order.
	 */
	public void setFields(BObject[] values) {
		// Replaces any earlier parameters. An empty array gives no parameters, which are then
		// vacuously free.
		expressions = new Expression[values.length];
		for (int i = 0; i < values.length; i++)
			expressions[i] = (Expression) values[i];
	}

	/**
	 * Free only when every parameter is free; with none it is vacuously true.
	 */
	public boolean isFree(BIdentifier[] idents) {
		for (int i = 0; i < expressions.length; i++)
			if (!expressions[i].isFree(idents))
				return false;
		return true;
	}
}
