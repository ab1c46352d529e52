/*
 * Loop substitution holding a condition, a body substitution, an invariant and a variant
 * expression. It is filled through setters, and isFree requires all four parts to be free.
 */
package belvania.bol;

public class While extends Substitution {

	Predicate condition;
	Substitution substitution;
	Predicate invariant;
	Expression variant;

	/**
	 * Checks run in the order condition, body, invariant, variant, and stop at the first non-free
	 * part. A part that was never set throws NullPointerException when reached.
	 */
	public boolean isFree(BIdentifier[] bidentifiers) {
		if (condition.isFree(bidentifiers) && substitution.isFree(bidentifiers)
				&& invariant.isFree(bidentifiers)
				&& variant.isFree(bidentifiers))
			return true;
		else
			return false;
	}

	public Predicate getCondition() {
		return condition;
	}

	public void setCondition(Predicate condition) {
		this.condition = condition;
	}

	public Predicate getInvariant() {
		return invariant;
	}

	public void setInvariant(Predicate invariant) {
		this.invariant = invariant;
	}

	public Substitution getSubstitution() {
		return substitution;
	}

	public void setSubstitution(Substitution substitution) {
		this.substitution = substitution;
	}

	public Expression getVariant() {
		return variant;
	}

	public void setVariant(Expression variant) {
		this.variant = variant;
	}

}
