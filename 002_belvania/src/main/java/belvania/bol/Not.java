/*
 * Predicate node wrapping exactly one other predicate. setFields takes it from the first
 * attribute, isFree delegates to it, and cloneObject builds its copy through the same setFields
 * path. The accept methods dispatch this node to the proof-obligation visitor and the printer.
 */
package belvania.bol;

import belvania.IPOPrint;

public class Not extends Predicate {
	Predicate predicate;

	/* (non-Javadoc)
	 * @see belvania.bol.BObject#setFields(belvania.bol.BObject[])
	 */
	public void setFields(BObject[] attributes) {
		// Only attributes[0] is read. Extra entries are ignored, and an empty array throws
		// ArrayIndexOutOfBoundsException.
		predicate = (Predicate) attributes[0];
	}

	
	/* (non-Javadoc)
	 * @see belvania.bol.Predicate#isFree(belvania.bol.BIdentifier[])
	 */
	public boolean isFree(BIdentifier[] set) {
		return predicate.isFree(set);
	}

	/* (non-Javadoc)
	 * @see belvania.bol.Predicate#cloneObject()
	 */
	public Predicate cloneObject() {
		Not x = new Not();
		// The clone is assembled as a one-element attribute array so that it goes through
		// setFields, exactly as a parsed node does.
		BObject[] ba = new BObject[1];
		ba[0] = predicate.cloneObject();
		x.setFields(ba);
		return x;
	}

	/* (non-Javadoc)
	 * @see belvania.bol.BObject#acceptPOG(belvania.IBVisitorNodes, belvania.bol.BObject[], belvania.bol.Expression[])
	 */
	public BObject acceptPOG(
		IBVisitorNodes decorationVisitor,
		BObject[] dest,
		Expression[] src) {

		return decorationVisitor.visitNode(this, dest, src);
	}

	/* (non-Javadoc)
	 * @see belvania.bol.BObject#acceptPrint(belvania.IPOPrint, java.lang.StringBuffer, java.lang.String)
	 */
	public void acceptPrint(
		IPOPrint decorationVisitor,
		StringBuffer dest,
		String indent) {

		decorationVisitor.printFormat(this, dest, indent);
	}

	/**
	 * @return */
	public Predicate getPredicate() {
		return predicate;
	}

	/**
	 * @param predicate2 */
	public void setPredicate(Predicate predicate2) {
		predicate = predicate2;
	}
}
