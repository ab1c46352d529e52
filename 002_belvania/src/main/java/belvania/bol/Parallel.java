/*
 * Substitution node grouping several substitutions in one array. setFields fills the array, and
 * isFree requires every member to be free. Besides the generic acceptPOG, it offers
 * acceptPOGSubstitution, which hands the visitor an invariant together with this node and returns
 * the predicate the visitor builds.
 */
package belvania.bol;

public class Parallel extends Substitution {

	/**
	 * Member substitutions in attribute order. Null until setFields or setSubstitutions runs.
	 */
	Substitution[] substitutions;

	/**
	 * Default constructor
	 */
	public Parallel() {
	}
	
	/* (non-Javadoc)
	 * @see belvania.bol.BObject#setFields(belvania.bol.BObject[])
	 */
	public void setFields(BObject[] attributes) {
		// Each attribute must be a Substitution, or the cast throws ClassCastException.
		substitutions=new Substitution[attributes.length];
		for (int i=0;i<attributes.length;i++)
			substitutions[i]=(Substitution)attributes[i];
	}

	/* (non-Javadoc)
	 * @see belvania.bol.Substitution#isFree(belvania.bol.BIdentifier[])
	 */
	public boolean isFree(BIdentifier[] set) {
		// Stops at the first member that is not free. An empty group counts as free.
		for(int i=0;i<substitutions.length;i++){
			if (!substitutions[i].isFree(set)) return false;
		}
		return true;
	}

	/**
	 * Unlike acceptPOG, here the visitor receives the invariant first and must return a Predicate,
	 * and this node is typed as Parallel so its specific overload is chosen.
	 */
	public Predicate acceptPOGSubstitution(IBVisitorNodes bv,Predicate invariant){
		return bv.visitNode(invariant,this);
	}

	/* (non-Javadoc)
	 * @see belvania.bol.BObject#acceptPOG(belvania.IBVisitorNodes, belvania.bol.BObject[], belvania.bol.Expression[])
	 */
	public BObject acceptPOG(IBVisitorNodes visitorNodes, BObject[] dest, Expression[] src) {
		return visitorNodes.visitNode(this,dest,src);
	}
	/**
	 * @return */
	public Substitution[] getSubstitutions() {
		return substitutions;
	}

	/**
	 * @param substitutions2 */
	public void setSubstitutions(Substitution[] substitutions2) {
		substitutions = substitutions2;
	}

	/**
	 * @param i
	 * @return */
	public Substitution getSubstitution(int i) {
		return substitutions[i];
	}

	/**
	 * @param substitution
	 * @param i */
	public void setSubstitution(Substitution substitution, int i) {
		substitutions[i] = substitution;
	}

}
