package belvania.bol;

/**
 * Represents the ASSERT
 */
public class Assert extends Substitution
{
	Predicate predicate;
	Substitution substitution;
	
	
	public void setFields(BObject[] values)
	{
		// Needs exactly the predicate at index 0 and the substitution at index 1.
		predicate = (Predicate) values[0];
		substitution = (Substitution) values[1];
	}

public Predicate acceptPOGSubstitution(IBVisitorNodes pOG,Predicate inv){return pOG.visitNode(inv,this);}

public boolean isFree(BIdentifier[] identifiers)
{
	// Free only when both the asserted predicate and the guarded substitution are free.
	if (predicate.isFree(identifiers))
		if (substitution.isFree(identifiers))
			return true;

	return false;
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
