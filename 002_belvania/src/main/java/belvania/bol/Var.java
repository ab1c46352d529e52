/*
 * Introduces local identifiers around an inner substitution. setFields splits a positional array
 * into the identifiers and the trailing substitution, and isFree checks both parts.
 */
package belvania.bol;

public class Var extends Substitution {

	BIdentifier[] bidentifiers;
	Substitution substitution;

	public Var() {
	}

	/**
	 * The last element is the substitution and all earlier ones are identifiers. For example,
	 * length 3 gives identifiers at 0 and 1 and the substitution at 2. An empty array throws
	 * NegativeArraySizeException.
	 */
	public void setFields(BObject[] objects) {
		int i = 0;
		bidentifiers = new BIdentifier[objects.length-1];
		for (i = objects.length-2; i > -1; i--)
			bidentifiers[i] = (BIdentifier) objects[i];
		substitution = (Substitution) objects[objects.length-1];
	}

	/**
	 * The parameter shadows the field, so this.bidentifiers refers to the node's own identifiers.
	 * Each of them is tested against the argument before the substitution is checked.
	 */
	public boolean isFree(BIdentifier[] bidentifiers) {
		for (int i = 0; i < this.bidentifiers.length; i++)
			if (!this.bidentifiers[i].isFree(bidentifiers))
				return false;
		return substitution.isFree(bidentifiers);
	}

	public Predicate toSubstitute(Predicate context) {
		System.out.println("Substitui\ufffdo ainda indefinida: Var");
		return context;
	}

	public BIdentifier[] getBidentifiers() {
		return bidentifiers;
	}

	public void setBidentifiers(BIdentifier[] bidentifiers) {
		this.bidentifiers = bidentifiers;
	}

	public Substitution getSubstitution() {
		return substitution;
	}

	public void setSubstitution(Substitution substitution) {
		this.substitution = substitution;
	}

}
