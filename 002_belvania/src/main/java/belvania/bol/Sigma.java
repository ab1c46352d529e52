/*
 * Arithmetic expression node built from bound identifiers, a predicate and an expression.
 * setFields reads these from a flat array by position, isFree checks all three parts, and
 * findDependency consults only the expression. cloneObject clones each part and refills a new node
 * through setFields, so its layout must match the one setFields reads.
 */
package belvania.bol;

import belvania.IPOPrint;

/**
 * class for Sigma
 */
public class Sigma extends ArithmeticExpression {

//	fields
	/** identifiers array of Sigma.*/
	BIdentifier[] identifiers;

	/** predicate of Sigma.*/
	Predicate predicate;

	/** expression of Sigma.*/
	Expression expression;

//	methods
	@Override
	public BObject acceptPOG(IBVisitorNodes pOG,BObject[] dest,Expression[] src) {
		return pOG.visitNode(this,dest,src);
	}

	/**
	 * @see belvania.bol.BObject#setFields(belvania.bol.BObject[])
	 */
	@Override
	public void setFields(BObject[] values) {
		int i=0;
		// Layout is identifiers, then predicate, then expression; for example [x, y, P, E] gives
		// identifiers [x, y] (length 4 - 2), predicate P and expression E. Fewer than two values
		// throws NegativeArraySizeException.
		identifiers=new BIdentifier[values.length-2];
		for (i=values.length-3; i>-1; i--)
			identifiers[i]=(BIdentifier)values[i];
		// Predicate and expression always come from the last two slots, however many identifiers
		// precede them.
		predicate=(Predicate)values[values.length-2];
		expression=(Expression)values[values.length-1];
	}

	/**
	 * @see belvania.bol.BObject#isFree(belvania.bol.BIdentifier[])
	 */
	@Override
	public boolean isFree(BIdentifier[] idents) {
		// Identifiers are checked first; the first one that is not free returns false before
		// predicate and expression are examined.
		for (int i=0; i<identifiers.length; i++)
			if (! identifiers[i].isFree(idents))
				return false;
		if (predicate.isFree(idents)
				&& expression.isFree(idents))
			return true;
		else
			return false;
	}

	/** @see belvania.bol.Expression#findDependency(belvania.bol.BIdentifier) */
	@Override
	public boolean findDependency(BIdentifier bIdentifier) {
		// Only expression is consulted here, while identifiers and predicate are left out, unlike
		// isFree which checks all three parts.
		return expression.findDependency(bIdentifier);
	}

	/** @see belvania.bol.BObject#cloneObject() */
	@Override
	public Expression cloneObject() {
		Sigma sigmaClone=new Sigma();
		// Sized identifiers.length + 2 so predicate and expression fill the final two slots, the
		// positions setFields reads them from.
		BObject[] bObject=new BObject[identifiers.length+2];
		for (int i=0; i<identifiers.length; i++)
			bObject[i]=identifiers[i].cloneObject();
		bObject[bObject.length-2]=predicate.cloneObject();
		bObject[bObject.length-1]=expression.cloneObject();
		sigmaClone.setFields(bObject);
		return sigmaClone;
	}

	@Override
	public void acceptPrint(IPOPrint print, StringBuffer sb, String indent) {
		print.printFormat(this,sb,indent);
	}

	public Expression getExpression() {
		return expression;
	}

	public void setExpression(Expression expression) {
		this.expression = expression;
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

	public void setIdentifiers(BIdentifier identifier, int i) {
		this.identifiers[i] = identifier;
	}

}
