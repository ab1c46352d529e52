package belvania.bol;

/* Represents the A_PARAMETER
 */

public class AbstractParameter extends AuxiliaryClass
{
	EntityName name;
	
	public void setFields(BObject[] values)
	{
		// Only values[0] is read, and it must be an EntityName for the cast to succeed.
		name =(EntityName) values[0];
	}
	
	public boolean isFree(BIdentifier[] idents)
	{
		// Any identifier whose value equals this parameter's name makes it not free; empty idents
		// gives true.
		for (int i = 0; i < idents.length; i++)
		{
			if (idents[i]
				.getValue()
				.equals(name.getName()))
					return false;	
		}
		return true;
	}

	/**
	 * Returns the name.
	 * @return EntityName
	 */
	public EntityName getName()
	{
		return name;
	}

	/**
	 * Sets the name.
	 * @param name The name to set
	 */
	public void setName(EntityName name)
	{
		this.name = name;
	}

}
