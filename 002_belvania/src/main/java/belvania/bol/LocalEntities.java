/*
 * A list of LocalEntity nodes copied from the whole values array. It is free only when each entity
 * is free, and an empty list counts as free.
 */
package belvania.bol;

public class LocalEntities extends AuxiliaryClass {

	LocalEntity[] entities;

	@Override
	public void setFields(BObject[] values) {
		// Every element must be a LocalEntity or the cast throws ClassCastException.
		entities = new LocalEntity[values.length];
		for (int i=0;i<values.length;i++) {
			entities[i] = (LocalEntity)values[i];
		}
	}

	@Override
	public boolean isFree(BIdentifier[] idents) {
		for(int i=0; i<entities.length;i++){
			if (!entities[i].isFree(idents)){
				return false;
			}
		}
		return true;
	}

	/**
	 * @return the entities
	 */
	public LocalEntity[] getEntities() {
		return entities;
	}

	/**
	 * @param entities the entities to set
	 */
	public void setEntities(LocalEntity[] entities) {
		this.entities = entities;
	}

}
