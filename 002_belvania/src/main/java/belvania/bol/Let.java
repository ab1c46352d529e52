/*
 * A substitution that binds identifiers to definitions around an inner substitution. setFields
 * splits a flat array into equal runs of identifiers and LetDefinition nodes, followed by the
 * substitution. isFree checks all three parts, and acceptPOGSubstitution lets the visitor compute
 * the result for a given predicate.
 */
package belvania.bol;

public class Let extends Substitution {

	BIdentifier identifiers[];
	LetDefinition lets[];
	Substitution substitution;

	@Override
	public void setFields(BObject[] values) {
		// With five values, half is 2: slots 0 and 1 are identifiers, 2 and 3 definitions, and 4
		// the substitution. With an even length such as four, half is 1 and slot 2 is never read.
		int moitie = (values.length-1)/2;
		identifiers = new BIdentifier[moitie];
		lets = new LetDefinition[moitie];
		int i=0,j;
		for (j=0;j<moitie;j++) {
			identifiers[j] = (BIdentifier)values[i++];
		}
		j=0;
		while (j<moitie) {
			lets[j] = (LetDefinition)values[i++];
			j++;
		}
		substitution = (Substitution)values[values.length-1];
	}

	@Override
	public boolean isFree(BIdentifier[] idents) {
		for(int i=0; i<identifiers.length;i++){
			if (!identifiers[i].isFree(idents)){
				return false;
			}
		}
		for(int i=0; i<lets.length;i++){
			if (!lets[i].isFree(idents)){
				return false;
			}
		}
		// Reached only when every identifier and definition is free; the inner substitution then
		// decides the result.
		return substitution.isFree(idents);
	}
	/**
	 * return WP for a substitution
	 */
	@Override
	public Predicate acceptPOGSubstitution(IBVisitorNodes pOG, Predicate inv)
	{
		return pOG.visitNode(inv,this);
	}
	
	@Override
	public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest,
			Expression[] src) {
		return pOG.visitNode(this, dest, src);
			
	}

	/**
	 * @return the identifiers
	 */
	public BIdentifier[] getIdentifiers() {
		return identifiers;
	}

	/**
	 * @param identifiers the identifiers to set
	 */
	public void setIdentifiers(BIdentifier[] identifiers) {
		this.identifiers = identifiers;
	}

	/**
	 * @return the lets
	 */
	public LetDefinition[] getLets() {
		return lets;
	}

	/**
	 * @param lets the lets to set
	 */
	public void setLets(LetDefinition[] lets) {
		this.lets = lets;
	}

	/**
	 * @return the substitution
	 */
	public Substitution getSubstitution() {
		return substitution;
	}

	/**
	 * @param substitution the substitution to set
	 */
	public void setSubstitution(Substitution substitution) {
		this.substitution = substitution;
	}
	
}
