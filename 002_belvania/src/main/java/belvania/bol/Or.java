/*
 * Predicate node combining any number of sub-predicates held in one array. setFields fills the
 * array, and isFree requires every sub-predicate to be free of the given identifiers. cloneObject
 * clones each sub-predicate and feeds the copies back through setFields, so a copy is built the
 * same way as a parsed node. The accept methods pass this node to the proof-obligation visitor and
 * the printer.
 */
package belvania.bol;

import belvania.IPOPrint;

public class Or extends Predicate {

	/**
	 * Sub-predicates in attribute order. Null until setFields or setPredicates runs.
	 */
	Predicate[] predicates;

	/* (non-Javadoc)
	 * @see belvania.bol.BObject#setFields(belvania.bol.BObject[])
	 */
	public void setFields(BObject[] attributes) {
		// Each attribute must be a Predicate, or the cast throws ClassCastException.
		predicates=new Predicate[attributes.length];
		for (int i=0;i<attributes.length;i++){
			predicates[i]=(Predicate)attributes[i];
		}
	}
	/* (non-Javadoc)
	 * @see belvania.bol.Predicate#isFree(belvania.bol.BIdentifier[])
	 */
	public boolean isFree(BIdentifier[] identifiers) {
		// Returns false at the first sub-predicate that is not free. With zero sub-predicates the
		// result is true.
		int nPredicate=predicates.length;
		for (int cpt=0;cpt<nPredicate;cpt++)
			if (!predicates[cpt].isFree(identifiers)) return false;
		return true;
	}
	/* (non-Javadoc)
	 * @see belvania.bol.Predicate#cloneObject()
	 */
	public Predicate cloneObject() {
		Or x;
		BObject[] ba;
		x=new Or();
		// Clones keep their positions, so children (a, b, c) become (a', b', c') in the new node.
		ba=new BObject[predicates.length];
		for(int i=0;i<ba.length;i++){
			ba[i]=predicates[i].cloneObject();
		}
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
	public Predicate[] getPredicates() {
		// Returns the internal array, so edits through it affect this node.
		return predicates;
	}

	/**
	 * @param predicates2 */
	public void setPredicates(Predicate[] predicates2) {
		predicates = predicates2;
	}

	/**
	 * @param i
	 * @return */
	public Predicate getPredicate(int i) {
		return predicates[i];
	}

	/**
	 * @param predicate
	 * @param i */
	public void setPredicate(Predicate predicate, int i) {
		predicates[i] = predicate;
	}
}
