/*
 * Substitution node pairing a list of identifiers with a set expression. setFields splits a flat
 * value array so the last value is the set and the earlier ones are identifiers; isFree requires
 * each identifier and the set to be free. The visitor methods return this node to the visitor for
 * obligation generation.
 */
package belvania.bol;

public class SetIn extends Substitution {

//	fields
	/** identifiers array of SetIn.*/
	BIdentifier[] identifiers;

	/** set of SetIn.*/
	Expression set;

//	methods

	/** @see belvania.bol.BObject#setFields(belvania.bol.BObject[]) */
	@Override
	public void setFields(BObject[] values) {
		int i=0;
		// All values but the last are identifiers; for example [x, y, E] gives identifiers [x, y]
		// and set E. An empty array makes the size negative and throws NegativeArraySizeException.
		identifiers=new BIdentifier[values.length-1];
		for (i=values.length-2; i>-1; i--)
			identifiers[i]=(BIdentifier)values[i];
		set=(Expression)values[values.length-1];
	}

	/** @see belvania.bol.Substitution#isFree(belvania.bol.BIdentifier[]) */
	@Override
	public boolean isFree(BIdentifier[] idents) {
		// The first identifier that is not free ends the scan before the set is examined.
		for (int i=0; i<identifiers.length; i++)
			if (! identifiers[i].isFree(idents))
				return false;
		return set.isFree(idents);
	}

	/** @see belvania.bol.Predicate#acceptPOGSubstitution(belvania.bol.IBVisitorNodes, belvania.bol.Predicate) */
	@Override
	public Predicate acceptPOGSubstitution(IBVisitorNodes pOG, Predicate inv) {
		return pOG.visitNode(inv,this);
	}

	/** @see belvania.bol.BObject#acceptPOG(belvania.bol.IBVisitorNodes, belvania.bol.BObject[], belvania.bol.Expression[]) */
	@Override
	public BObject acceptPOG(IBVisitorNodes pOG,BObject[] dest,Expression[] src) {
		return pOG.visitNode(this,dest,src);
	}

	public BIdentifier[] getIdentifiers() {
		return identifiers;
	}

	public void setIdentifiers(BIdentifier[] identifiers) {
		this.identifiers = identifiers;
	}

	public Expression getSet() {
		return set;
	}

	public void setSet(Expression set) {
		this.set = set;
	}

}
