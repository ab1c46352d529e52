/*
 * Substitution node for an ordered list of substitutions. setFields stores the given values in
 * order, isFree requires each stored substitution to be free, and the visitor methods pass this
 * node back for obligation generation. Indexed accessors read and replace single entries of the
 * stored array.
 */
package belvania.bol;

public class Sequencing extends Substitution {

//	fields
	/** substitutions array of Sequencing.*/
	Substitution[] substitutions;

//	methods

	/** @see belvania.bol.BObject#setFields(belvania.bol.BObject[]) */
	@Override
	public void setFields(BObject[] values) {
		// Order of the input is kept; an empty input gives an empty array, which isFree then
		// reports as free.
		substitutions=new Substitution[values.length];
		for (int i=0; i<values.length; i++)
			substitutions[i]=(Substitution)values[i];
	}

	/** @see belvania.bol.Predicate#acceptPOGSubstitution(belvania.bol.IBVisitorNodes, belvania.bol.Predicate) */
	@Override
	public Predicate acceptPOGSubstitution(IBVisitorNodes pOG, Predicate inv) {
		return pOG.visitNode(inv,this);
	}

	/**
	 * @see belvania.bol.BObject#acceptPOG(belvania.bol.IBVisitorNodes, belvania.bol.BObject[], belvania.bol.Expression[])
	 */
	@Override
	public BObject acceptPOG(IBVisitorNodes pOG,BObject[] dest,Expression[] src) {
		return pOG.visitNode(this,dest,src);
	}

	/** @see BObject#isFree(BIdentifier[]) */
	@Override
	public boolean isFree(BIdentifier[] idents) {
		// Stops at the first substitution that uses any of the identifiers; only when none does is
		// true returned.
		for (int i=0; i<substitutions.length; i++)
			if (! substitutions[i].isFree(idents))
				return false;
		return true;
	}

	public Substitution[] getSubstitutions() {
		return substitutions;
	}

	public void setSubstitutions(Substitution[] substitutions) {
		this.substitutions = substitutions;
	}

	public Substitution getSubstitution(int i) {
		return substitutions[i];
	}

	/**
	 * Replaces one slot of the existing array; i must lie within the length fixed by setFields or
	 * setSubstitutions.
	 */
	public void setSubstitution(Substitution substitution, int i) {
		this.substitutions[i] = substitution;
	}

}
