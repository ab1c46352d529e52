package belvania.bol;

/* Represents the A_B_COMPONENT
 */

public class AbstractBComponent extends AuxiliaryClass
{
	EntityName name;
	
	public void setFields(BObject[] values)
	{
		// Only values[0] is read; it must be an EntityName or the cast throws ClassCastException,
		// and extra values are ignored.
		name =(EntityName) values[0];
	}
	
	public boolean isFree(BIdentifier[] idents)
	{
		// Returns false as soon as any identifier's value equals this component's name; an empty
		// array gives true.
		for (int i = 0; i < idents.length; i++)
		{	if (idents[i]
				.getValue()
				.equals(name.getName())){

				return false;
			}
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
