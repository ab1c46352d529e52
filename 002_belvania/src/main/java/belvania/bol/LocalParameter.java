package belvania.bol;

/**
 * Local parameter made of a name and a type.
 */
public class LocalParameter extends AuxiliaryClass {

	EntityName name;
	EntityType type;
	
	 @Override
	 public void setFields(BObject[] values) {
		name = (EntityName)values[0];
		type = (EntityType)values[1];
	 }

	@Override
	public boolean isFree(BIdentifier[] idents) {
		if(name.isFree(idents)&&type.isFree(idents))
		{
			return true;
		}
		return false;
	}

	/**
	 * @return the name
	 */
	public EntityName getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(EntityName name) {
		this.name = name;
	}

	/**
	 * @return the type
	 */
	public EntityType getType() {
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(EntityType type) {
		this.type = type;
	}
	
}
