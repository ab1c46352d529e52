package belvania.bol;

/**
 * Represents the A_OPERATIONS
 */

public class AbstractOperations extends AuxiliaryClass
{
	AbstractOperation[] operations;
	
	public void setFields(BObject[] values)
	{
		// Every value must be an AbstractOperation; order is kept as given.
		operations = new AbstractOperation[values.length];
		for (int i = 0; i < values.length; i++)
			operations[i] = (AbstractOperation) values[i];
	}
	
	public boolean isFree(BIdentifier[] idents)
	{
	// True only when no operation's name is among idents; stops at the first clash and is true for
	// an empty list.
	for (int i = 0; i < operations.length; i++)
		{	
			if (!operations[i]
				.isFree(idents))
					return false;
		}
		return true;
		}

	/**
	 * Returns the operations.
	 * @return AbstractOperation[]
	 */
	public AbstractOperation[] getOperations()
	{
		return operations;
	}

	/**
	 * Sets the operations.
	 * @param operations The operations to set
	 */
	public void setOperations(AbstractOperation[] operations)
	{
		this.operations = operations;
	}

}
