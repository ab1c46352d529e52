package belvania.bol;

/**
 * Represents the A_PARAMETERS
 */

public class AbstractParameters extends AuxiliaryClass
{
	AbstractParameter[] parameters;
	
	public void setFields(BObject[] values)
	{
		// Every value must be an AbstractParameter; order is kept as given.
		parameters = new AbstractParameter[values.length];
		for(int i = 0;i<values.length;i++)
			parameters[i] = (AbstractParameter)values[i];
	}
	
	public boolean isFree(BIdentifier[] idents)
	{
	// True only when every parameter is free of idents; stops at the first clash and is true with
	// no parameters.
	for (int i = 0; i < parameters.length; i++)
		{	if (!parameters[i]
				.isFree(idents))
					return false;
		}
		return true;
	}

	/**
	 * Returns the parameters.
	 * @return AbstractParameter[]
	 */
	public AbstractParameter[] getParameters()
	{
		return parameters;
	}

	/**
	 * Sets the parameters.
	 * @param parameters The parameters to set
	 */
	public void setParameters(AbstractParameter[] parameters)
	{
		this.parameters = parameters;
	}

}
