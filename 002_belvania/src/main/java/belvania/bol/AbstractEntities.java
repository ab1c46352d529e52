package belvania.bol;

/* Represents the A_ENTITIES
 */

public class AbstractEntities extends AuxiliaryClass
{
	AbstractEntity[] entities;
	
	public void setFields(BObject[] values)
	{
		// Every value must be an AbstractEntity; the array keeps the input order.
		entities = new AbstractEntity[values.length];
		for (int i = 0; i < values.length; i++)
			entities[i] = (AbstractEntity) values[i];
	}
	
	public boolean isFree(BIdentifier[] idents)
	{
	// True only when every entity is free of idents; stops at the first entity whose name is among
	// them, and is true for no entities.
	for (int i = 0; i < entities.length; i++)
		{	if (!entities[i].isFree(idents))
				return false;
		}
		return true;
	}

	/**
	 * Returns the entities.
	 * @return AbstractEntity[]
	 */
	public AbstractEntity[] getEntities()
	{
		return entities;
	}

	/**
	 * Sets the entities.
	 * @param entities The entities to set
	 */
	public void setEntities(AbstractEntity[] entities)
	{
		this.entities = entities;
	}

}
