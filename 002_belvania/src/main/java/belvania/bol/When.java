/*
 * Pairs a guard predicate with the substitution it controls. The pair counts as free only when
 * both parts are free.
 */
package belvania.bol;

public class When extends AuxiliaryClass {

	Predicate predicate;
	Substitution substitution;

	public void setFields(BObject[] objects) {
		predicate = (Predicate) objects[0];
		substitution = (Substitution) objects[1];
	}

	/**
	 * The substitution is evaluated only if the predicate is free.
	 */
	public boolean isFree(BIdentifier[] bidentifiers) {
		if (predicate.isFree(bidentifiers) && substitution.isFree(bidentifiers))
			return true;
		else
			return false;
	}

	public Predicate getPredicate() {
		return predicate;
	}

	public void setPredicate(Predicate predicate) {
		this.predicate = predicate;
	}

	public Substitution getSubstitution() {
		return substitution;
	}

	public void setSubstitution(Substitution substitution) {
		this.substitution = substitution;
	}

}
