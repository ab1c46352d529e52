/*
 * Holds an Implication together with a list of bound BIdentifier values. Both come from one flat
 * array given to setFields, and cloneObject rebuilds the copy through that same path. isFree
 * returns true only when every identifier and then the implication report true. acceptPrint and
 * acceptPOG hand the node itself to the given printer or visitor.
 */
package belvania.bol;

import belvania.IPOPrint;

public class ForAll extends Predicate {

	BIdentifier[] identifiers;
	Implication implication;

	public ForAll() {
		super();
	}

	// The last value is the quantified implication; all values before it are the bound identifiers.
	public void setFields(BObject[] values) {
		int i = 0;

		// values must not be empty, since that gives a negative size and throws
		// NegativeArraySizeException. For example, four values give three identifiers from indexes
		// 2, 1 and 0, with the implication at index 3.
		identifiers = new BIdentifier[values.length - 1];

		for (i = values.length - 2; i > -1; i--) {
			identifiers[i] = (BIdentifier) values[i];
		}

		// The last value must be an Implication, or the cast throws ClassCastException.
		implication = (Implication) values[values.length - 1];

	}

	public boolean isFree(BIdentifier[] idents) {

		// Stops at the first identifier that returns false, so the implication is only checked
		// after all identifiers pass.
		for (int i = 0; i < identifiers.length; i++) {
			if (!identifiers[i].isFree(idents)) {
				return false;
			}
		}

		return implication.isFree(idents);

	}

	public Predicate cloneObject() {

		ForAll ret = new ForAll();

		// One slot longer than identifiers, matching the layout setFields reads, so the last slot
		// holds the copied implication.
		BObject[] bo = new BObject[identifiers.length + 1];

		for (int i = 0; i < bo.length - 1; i++) {
			bo[i] = identifiers[i].cloneObject();
		}

		bo[bo.length - 1] = implication.cloneObject();

		ret.setFields(bo);

		return ret;
	}

	public BIdentifier[] getIdentifiers() {
		return identifiers;
	}
	public void setIdentifiers(BIdentifier[] identifiers) {
		this.identifiers = identifiers;
	}

	public Implication getImplication() {
		return implication;
	}

	public void setImplication(Implication implication) {
		this.implication = implication;
	}

	public BIdentifier getIdentifier(int i) {
		return identifiers[i];
	}

	public void setIdentifier(BIdentifier identifier, int i) {
		identifiers[i] = identifier;
	}

	public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest,
			Expression[] src) {
		return (BObject) pOG.visitNode(this, dest, src);
	}

	public void acceptPrint(IPOPrint print, StringBuffer buffer, String free) {
		print.printFormat(this, buffer, free);
	}

}
