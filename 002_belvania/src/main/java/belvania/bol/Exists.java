/*
 * Holds a predicate together with a list of bound BIdentifier values. Both come from one flat
 * array given to setFields, and cloneObject rebuilds the copy through that same path. isFree
 * returns true only when every identifier and then the predicate report true. acceptPrint and
 * acceptPOG hand the node itself to the given printer or visitor.
 */
package belvania.bol;

import belvania.IPOPrint;

public class Exists extends Predicate {

	BIdentifier[] identifiers;
	Predicate predicate;

	public Exists() {
		super();
	}

	// The last value is the quantified predicate; all values before it are the bound identifiers.
	public void setFields(BObject[] values) {
		int i = 0;

		// values must have at least one element, because an empty array gives a negative size here
		// and throws NegativeArraySizeException. For example, three values give two identifiers
		// taken from indexes 1 and 0, and the predicate from index 2.
		identifiers = new BIdentifier[values.length - 1];

		for (i = values.length - 2; i > -1; i--) {
			identifiers[i] = (BIdentifier) values[i];
		}

		predicate = (Predicate) values[values.length - 1];

	}

	public boolean isFree(BIdentifier[] idents) {

		// Stops at the first identifier that returns false, so the predicate is only checked once
		// all identifiers pass.
		for (int i = 0; i < identifiers.length; i++) {
			if (!identifiers[i].isFree(idents)) {
				return false;
			}
		}

		return predicate.isFree(idents);

	}

	public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest,
			Expression[] src) {
		return (BObject) pOG.visitNode(this, dest, src);
	}

	public Predicate cloneObject() {

		Exists ret = new Exists();

		// Laid out the way setFields expects it, one slot longer than identifiers, so that the
		// last slot carries the cloned predicate.
		BObject[] bo = new BObject[identifiers.length + 1];

		for (int i = 0; i < bo.length - 1; i++) {
			bo[i] = identifiers[i].cloneObject();
		}

		bo[bo.length - 1] = predicate.cloneObject();

		ret.setFields(bo);

		return ret;

	}

	public void acceptPrint(IPOPrint print, StringBuffer buffer, String free) {
		print.printFormat(this, buffer, free);
	}

	public BIdentifier[] getIdentifiers() {
		return identifiers;
	}
	public void setIdentifiers(BIdentifier[] identifiers) {
		this.identifiers = identifiers;
	}

	public Predicate getPredicate() {
		return predicate;
	}
	public void setPredicate(Predicate predicate) {
		this.predicate = predicate;
	}

	public BIdentifier getIdentifier(int i) {
		return identifiers[i];
	}

	/**
	 * Although its name is plural, it overwrites one slot of the current array; an index out of
	 * range throws ArrayIndexOutOfBoundsException.
	 */
	public void setIdentifiers(BIdentifier identifier, int i) {
		identifiers[i] = identifier;
	}

}
