/*
 * Pairs a name with a type for one result. It has the same layout and free-ness check as a type
 * parameter, and prints through its own visitor overload.
 */
package belvania.bol;

public class TypeResult extends AuxiliaryClass {

	EntityName name;
	EntityType type;

	public void setFields(BObject[] objects) {
		name = (EntityName) objects[0];
		type = (EntityType) objects[1];
	}

	/**
	 * True only when both the name and the type are free of every given identifier. The type is
	 * not checked once the name fails.
	 */
	public boolean isFree(BIdentifier[] bidentifiers) {
		if (name.isFree(bidentifiers) && type.isFree(bidentifiers))
			return true;
		else
			return false;
	}

	public EntityName getName() {
		return name;
	}

	public void setName(EntityName name) {
		this.name = name;
	}

	public EntityType getType() {
		return type;
	}

	public void setType(EntityType type) {
		this.type = type;
	}

	public void acceptPrint(belvania.IPOPrint pOPrint, StringBuffer s, String str) {
		pOPrint.printFormat(this, s, str);
	}

}
