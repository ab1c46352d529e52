package belvania.bol;

/**
 * Referenced B component node class. 
 *
 */
public class ReferencedBComponent extends AuxiliaryClass {
	EntityName name;
	TypeReference reference;
	
	/**
	 * Expects the entity name at index 0 and the type reference at index 1, with those exact
	 * types.
	 */
	public void setFields(BObject[] values) {
		name = (EntityName) values[0];
		reference = (TypeReference) values[1];
	}
	
	/**
	 * Free only when both the name and the reference are free; the reference is skipped once the
	 * name fails.
	 */
	public boolean isFree(BIdentifier[] idents) {
		if (name.isFree(idents)
			&& reference.isFree(idents)) {
			
			return true;
		}
		return false;
	}
	
	//##############################################################################
	//                                 	METHODS SETS, GETS AND ADDS                 #
	//##############################################################################
	
	/**
	 * This method sets an entity name
	 * @param name  entity name
	 */
	public void setName(EntityName name){
		this.name = name;
	}
	
	/**
	 * This method gets an entity name
	 * @return name
	 */
	public EntityName getName(){
		return name;
	}
	
	/**
	 * This method sets an type reference
	 * @param reference  type reference
	 */
	public void setReference(TypeReference reference){
		this.reference = reference;
	}
	
	/**
	 * This method gets an type reference
	 * @return reference
	 */
	public TypeReference getReference(){
		return reference;
	}

}
