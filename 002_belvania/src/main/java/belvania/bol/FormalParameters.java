/*
 * Holds a list of BIdentifier values filled by setFields. isFree checks each identifier in order
 * and returns false at the first that does, so an empty list yields true.
 */
package belvania.bol;

public class FormalParameters extends AuxiliaryClass {

	BIdentifier[] identifiers;

	public FormalParameters() {
		super();
	}

	public void setFields(BObject[] values) {

		// Every value must be a BIdentifier, or the cast throws ClassCastException.
		identifiers = new BIdentifier[values.length];

		for (int i = 0; i < values.length; i++) {
			identifiers[i] = (BIdentifier) values[i];
		}
	}

	public boolean isFree(BIdentifier[] idents) {
		for (int i = 0; i < identifiers.length; i++) {
			if (!identifiers[i].isFree(idents)) {
				return false;
			}
		}
		return true;
	}

	public BIdentifier[] getIdentifiers() {
		return identifiers;
	}
	public void setIdentifiers(BIdentifier[] identifiers) {
		this.identifiers = identifiers;
	}

	public BIdentifier getIdentifier(int i) {
		return identifiers[i];
	}

	/**
	 * Replaces one slot in the current array, and an index out of range throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void setIdentifier(BIdentifier identifier, int i) {
		identifiers[i] = identifier;
	}

}
