/*
 * Names a type by a string rather than holding a type node. isFree compares that string against
 * identifier values.
 */
package belvania.bol;

public class TypeReference extends AuxiliaryClass {

	String reference;

	public TypeReference() {
	}

	public void setFields(String s) {
		reference = s;
	}

	/**
	 * Returns false as soon as one identifier's value equals the stored reference. For example, a
	 * reference "T" against identifiers with values "S" and "T" returns false at the second. An
	 * empty array returns true.
	 */
	public boolean isFree(BIdentifier[] bidentifiers) {
		for (int i = 0; i < bidentifiers.length; i++)
			if (bidentifiers[i].getValue().equals(reference))
				return false;
		return true;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public void acceptPrint(belvania.IPOPrint pOPrint, StringBuffer s, String str) {
		pOPrint.printFormat(this, s, str);
	}

}
