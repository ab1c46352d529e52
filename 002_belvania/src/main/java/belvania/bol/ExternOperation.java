/*
 * Combines an EntityName, an EntityInstance and an EntityLocalization, read by position from
 * setFields. isFree returns true only when all three parts report true.
 */
package belvania.bol;

public class ExternOperation extends AuxiliaryClass {

	EntityName name;
	EntityInstance instance;
	EntityLocalization localization;

	public ExternOperation() {
		super();
	}

	/**
	 * values needs at least three elements, in the order name, instance, localization. Fewer
	 * throws ArrayIndexOutOfBoundsException, and any extra elements are ignored.
	 */
	public void setFields(BObject[] values) {
		name = (EntityName) values[0];
		instance = (EntityInstance) values[1];
		localization = (EntityLocalization) values[2];
	}

	public boolean isFree(BIdentifier[] idents) {
		// The && operators short-circuit, so instance and localization are checked only while the
		// parts before them return true.
		if (name.isFree(idents) && instance.isFree(idents)
				&& localization.isFree(idents)) {
			return true;
		}

		return false;
	}

	public EntityInstance getInstance() {
		return instance;
	}

	public void setInstance(EntityInstance instance) {
		this.instance = instance;
	}

	public EntityLocalization getLocalization() {
		return localization;
	}

	public void setLocalization(EntityLocalization localization) {
		this.localization = localization;
	}

	public EntityName getName() {
		return name;
	}

	public void setName(EntityName name) {
		this.name = name;
	}

}
