package belvania.bol;

/**
 * Represents the ABSTRACT_CONSTANTS
 */
public class AbstractConstants extends Clause
{
	BIdentifier[] identifiers;
	
	public void setFields(BObject[] values)
	{
		// The array is sized to values, so an empty input gives an empty, non-null array and a
		// later getIdentifiers() returns no identifiers.
		identifiers = new BIdentifier[values.length];
		// Every value must be a BIdentifier; one of any other type makes the cast throw partway
		// through filling.
		for(int i = 0;i<values.length;i++)
			identifiers[i] = (BIdentifier)values[i];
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
