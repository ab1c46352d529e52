/*
 * Groups ExternEntity values taken from setFields. isFree checks each entity in order and returns
 * false at the first that does, so an empty group yields true.
 */
package belvania.bol;

public class ExternEntities extends AuxiliaryClass {

	ExternEntity[] entities;

	public ExternEntities() {
		super();
	}

	public void setFields(BObject[] values) {

		// Every value must be an ExternEntity, or the cast throws ClassCastException.
		entities = new ExternEntity[values.length];

		for (int i = 0; i < values.length; i++) {
			entities[i] = (ExternEntity) values[i];
		}
	}

	public boolean isFree(BIdentifier[] idents) {
		for (int i = 0; i < entities.length; i++) {
			if (!entities[i].isFree(idents)) {
				return false;
			}
		}
		return true;
	}

	public ExternEntity[] getEntities() {
		return entities;
	}
	public void setEntities(ExternEntity[] entities) {
		this.entities = entities;
	}
}
