/*
 * Abstract set expression that re-declares isFree as abstract, so each concrete subclass must
 * supply its own check.
 */
package belvania.bol;

public abstract class SetFunction extends SetExpression {

//	methods
	/** @see belvania.bol.Expression#isFree(belvania.bol.BIdentifier[]) */
	@Override
	public abstract boolean isFree(BIdentifier[] idents);
}
