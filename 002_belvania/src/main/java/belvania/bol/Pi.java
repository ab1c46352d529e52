/*
 * Arithmetic expression node made of a list of identifiers, a predicate and an expression.
 * setFields decodes a flat attribute array whose last two entries are the predicate and the
 * expression and whose leading entries are the identifiers. cloneObject builds that same layout
 * from cloned parts, so a copy round-trips through setFields. isFree checks all three parts, while
 * findDependency looks only at the identifiers and the expression.
 */
package belvania.bol;

import belvania.IPOPrint;

public class Pi extends ArithmeticExpression {

	BIdentifier[] identifiers;

	Predicate predicate;

	Expression expression;

	/**
	 * Default constructor
	 */
	public Pi() {
	}

	/* (non-Javadoc)
	 * @see belvania.bol.BObject#setFields(belvania.bol.BObject[])
	 */
	public void setFields(BObject[] attributes) {
		int i=0;
		// Layout is [id0 .. idN-1, predicate, expression]. For example, 5 attributes give 3
		// identifiers at 0..2, the predicate at 3 and the expression at 4. Fewer than 2 attributes
		// give a negative size and throw NegativeArraySizeException.
		identifiers=new BIdentifier[attributes.length-2];
		// Starts at the last identifier slot, length-3, and runs down to 0. Exactly 2 attributes
		// leave the identifier array empty.
		for (i=attributes.length-3;i>-1;i--)
			identifiers[i]=(BIdentifier)attributes[i];
		predicate=(Predicate)attributes[attributes.length-2];
		expression=(Expression)attributes[attributes.length-1];
	}

	/* (non-Javadoc)
	 * @see belvania.bol.Expression#isFree(belvania.bol.BIdentifier[])*/
	public boolean isFree(BIdentifier[] set) {
		// Each identifier, then the predicate and the expression, must be free. The first failure
		// returns false.
		for (int i=0;i<identifiers.length;i++)
			if (!identifiers[i].isFree(set)) return false;
		if (predicate.isFree(set)&&expression.isFree(set)) return true;
		return false;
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
	 * @see belvania.bol.Expression#findDependency(belvania.bol.BIdentifier)
	 */
	public boolean findDependency(BIdentifier bi){
		// The predicate is not consulted here, unlike in isFree.
		for(int i=0;i<identifiers.length;i++)
			if(identifiers[i].findDependency(bi)) return true;
		if (expression.findDependency(bi)) return true;
		return false;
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
	public Expression cloneObject() {
		Pi p = new Pi();
		// Two extra slots after the identifiers hold the predicate and the expression, matching
		// what setFields expects. For example, 2 identifiers give an array of 4 with the predicate
		// at index 2.
		BObject[] bObject = new BObject[identifiers.length + 2];
		for (int i = 0; i < identifiers.length; i++) {
			bObject[i] = identifiers[i].cloneObject();
		}
		bObject[bObject.length - 2] = predicate.cloneObject();
		bObject[bObject.length - 1] = expression.cloneObject();
		// Going through setFields gives the copy the same field layout as a parsed node.
		p.setFields(bObject);
		return p;
	}
	/**
	 * @return */
	public Expression getExpression() {
		return expression;
	}

	/**
	 * @param expression2 */
	public void setExpression(Expression expression2) {
		expression = expression2;
	}

	/**
	 * @return */
	public BIdentifier[] getIdentifiers() {
		return identifiers;
	}

	/**
	 * @param identifiers2 */
	public void setIdentifiers(BIdentifier[] identifiers2) {
		identifiers = identifiers2;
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

	/**
	 * @param i
	 * @return */
	public BIdentifier getIdentifier(int i) {
		return identifiers[i];
	}

	/**
	 * @param identifier
	 * @param i */
	public void setIdentifiers(BIdentifier identifier, int i) {
		identifiers[i] = identifier;
	}

}
