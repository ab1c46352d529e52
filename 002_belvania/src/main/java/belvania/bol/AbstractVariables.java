package belvania.bol;

/**
* Represents the ABSTRACT_VARIABLES
 */
public class AbstractVariables extends Clause
{
	BIdentifier[] identifiers;
	
	
	public void setFields(BObject[] values)
	{
		// The array is sized to values, so an empty input gives an empty, non-null array.
		identifiers = new BIdentifier[values.length];
		for(int i = 0;i<values.length;i++)
			identifiers[i] = (BIdentifier)values[i];
	}

	/**
	 * Returns the i-th identifier.
	 * @return BIdentifier
	 */
	public BIdentifier getIdentifier(int i)
	{
		// No range check: an index outside 0..length-1 throws ArrayIndexOutOfBoundsException.
		return identifiers[i];
	}
	
	/**
	 * Returns the identifiers.
	 * @return BIdentifier[]
	 */
	public BIdentifier[] getIdentifiers()
	{
		return identifiers;
	}

	/**
	 * Sets the identifiers.
	 * @param identifiers The identifiers to set
	 */
	public void setIdentifiers(BIdentifier[] identifiers)
	{
		this.identifiers = identifiers;
	}

}
