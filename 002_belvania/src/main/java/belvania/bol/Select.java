/*
 * Substitution node built from a guard predicate, a first branch, optional When branches and an
 * optional trailing else branch. setFields decodes a flat value array into these parts by position
 * and by type, and isFree checks each part that is present. Both visitor methods pass this node
 * back so obligation generation can handle it.
 */
package belvania.bol;

public class Select extends Substitution {

//	fields
	/** predicate of Select.*/
	Predicate predicate;

	/** then of Select.*/
	Substitution then;

	/** whens array of Select.*/
	When[] whens;

	/** elseSubstitution additional Substitution.*/
	Substitution elseSubstitution;

//	methods

	/** @see belvania.bol.BObject#setFields(belvania.bol.BObject[]) */
	@Override
	public void setFields(BObject[] values) {
		// bsup is the exclusive end of the When range inside values: the full length, or one less
		// when the last slot is the else branch.
		int bsup;
		predicate=(Predicate)values[0];

		then=(Substitution)values[1];

		if (values.length>2){
			// The last slot is taken as the else branch only when it is a Substitution; for
			// example [P, S, W1, W2, E] gives else E, bsup 4 and whens [W1, W2].
			if (values[values.length-1] instanceof Substitution){
				elseSubstitution=(Substitution)values[values.length-1];
				bsup=values.length-1;
			}
			else
				bsup=values.length;

			// With just predicate, then and else (bsup 2), or with only two values, whens stays
			// null rather than an empty array.
			if (bsup>2){
				whens=new When[bsup-2];
				for (int i=2; i<bsup; i++)
					whens[i-2]=(When)values[i];
			}
		}
	}

	/** @see belvania.bol.Substitution#isFree(belvania.bol.BIdentifier[]) */
	@Override
	public boolean isFree(BIdentifier[] idents) {
		// whens and elseSubstitution are optional
		if (whens!=null)
			for (int i=0; i<whens.length; i++)
				if (! whens[i].isFree(idents))
					return false;
		if (predicate.isFree(idents)
				&& then.isFree(idents)
				&& (elseSubstitution==null || elseSubstitution.isFree(idents)))
			return true;
		else
			return false;
	}

	/** @see belvania.bol.Predicate#acceptPOGSubstitution(belvania.bol.IBVisitorNodes, belvania.bol.Predicate) */
	@Override
	public Predicate acceptPOGSubstitution(IBVisitorNodes pOG, Predicate inv) {
		return pOG.visitNode(inv,this);
	}

	@Override
	public BObject acceptPOG(IBVisitorNodes pOG,BObject[] dest,Expression[] src) {
		return pOG.visitNode(this,dest,src);
	}

	public Substitution getElseSubstitution() {
		return elseSubstitution;
	}

	public void setElseSubstitution(Substitution elseSubstitution) {
		this.elseSubstitution = elseSubstitution;
	}

	public Predicate getPredicate() {
		return predicate;
	}

	public void setPredicate(Predicate predicate) {
		this.predicate = predicate;
	}

	public Substitution getThen() {
		return then;
	}

	public void setThen(Substitution then) {
		this.then = then;
	}

	public When[] getWhens() {
		return whens;
	}

	public void setWhens(When[] whens) {
		this.whens = whens;
	}

	public When getWhen(int i) {
		return whens[i];
	}

	/**
	 * Writes into the existing array, so whens must already exist and i must be inside it.
	 */
	public void setWhen(When whens, int i) {
		this.whens[i] = whens;
	}

}
