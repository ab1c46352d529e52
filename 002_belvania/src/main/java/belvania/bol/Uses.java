/*
 * Lists the identifiers named by a clause. They are stored in input order and can be read back
 * whole or by position.
 */
package belvania.bol;

public class Uses extends Clause {

	BIdentifier[] identifiers;

	/**
	 * Each element must be a BIdentifier, or the cast throws ClassCastException.
	 */
	public void setFields(BObject[] objects) {
		identifiers = new BIdentifier[objects.length];
		for (int i = 0; i < objects.length; i++)
			identifiers[i] = (BIdentifier) objects[i];
	}

	public BIdentifier getIdentifier(int position) {
		return identifiers[position];
	}

	public BIdentifier[] getIdentifiers() {
		return identifiers;
	}

	public void setIdentifiers(BIdentifier[] identifiers) {
		this.identifiers = identifiers;
	}

}
