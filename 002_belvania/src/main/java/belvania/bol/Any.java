package belvania.bol;

/* Represents the ANY_WHERE
 */

public class Any extends Substitution
{
	BIdentifier[] identifiers;
	Predicate predicate;
	Substitution substitution;
	
	public void setFields(BObject[] values)
	{
		int i = 0;
		// Layout is identifiers..., predicate, substitution, so at least two values are needed.
		// Example: 4 values give 2 identifiers at 0 and 1.
		identifiers = new BIdentifier[values.length - 2];
		// Starts at length-3, the last identifier slot, and walks down to 0; with exactly two
		// values the loop does not run.
		for (i = values.length - 3; i > -1; i--)
			identifiers[i] = (BIdentifier) values[i];

		predicate = (Predicate) values[values.length - 2];
		substitution = (Substitution) values[values.length - 1];
	}

public Predicate acceptPOGSubstitution(
							IBVisitorNodes pOG,
							Predicate inv){return pOG.visitNode(inv,this);}
public BObject acceptPOG(IBVisitorNodes pOG,
						 BObject[] dest,Expression src[])
						{return pOG.visitNode(this,dest,src);}

public BIdentifier[] getIdentifiers(){
	return identifiers;
}

public boolean isFree(BIdentifier[] idents)
{
// The bound identifiers, the predicate and the substitution must all be free; the first one that
// is not gives false.
for (int i = 0; i < identifiers.length; i++)
		{	
			if (!identifiers[i]
				.isFree(idents))
					return false;
		}
if (predicate.isFree(idents))
   if (substitution.isFree(idents))
      return true;

return false;
}
	/**
	 * Sets the identifiers.
	 * @param identifiers The identifiers to set
	 */
	public void setIdentifiers(BIdentifier[] identifiers)
	{
		this.identifiers = identifiers;
	}

	/**
	 * Returns the predicate.
	 * @return Predicate
	 */
	public Predicate getPredicate()
	{
		return predicate;
	}

	/**
	 * Sets the predicate.
	 * @param predicate The predicate to set
	 */
	public void setPredicate(Predicate predicate)
	{
		this.predicate = predicate;
	}
	/**
	 * Returns the substitution.
	 * @return Substitution
	 */
	public Substitution getSubstitution()
	{
		return substitution;
	}

	/**
	 * Sets the substitution.
	 * @param substitution The substitution to set
	 */
	public void setSubstitution(Substitution substitution)
	{
		this.substitution = substitution;
	}
}
