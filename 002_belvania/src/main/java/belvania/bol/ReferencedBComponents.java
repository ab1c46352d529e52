package belvania.bol;

/**
 * Referenced B components node class. 
 *
 */
public class ReferencedBComponents extends AuxiliaryClass {
	ReferencedBComponent[] references;

	/**
	 * Every value must be a ReferencedBComponent; an empty input gives an empty array rather than
	 * null.
	 */
	public void setFields(BObject[] values) {
		references = new ReferencedBComponent[values.length];
		for (int i = 0; i < values.length; i++)
			references[i] = (ReferencedBComponent) values[i];
	}
	
	/**
	 * Free only when every component is free; with no components it is vacuously true.
	 */
	public boolean isFree(BIdentifier[] idents) {
		for (int i = 0; i < references.length; i++)
			if (!references[i].isFree(idents)) {
				return false;
			}
		
		return true;
	}
	
	//##############################################################################
	//                                 	METHODS SETS, GETS AND ADDS                 #
	//##############################################################################
	
	/**
	 * This method gets a array of referenced b component
	 * @return references ReferencedBComponent[]
	 */
	public ReferencedBComponent [] getReferences(){
		return references;
	}
	
	/**
	 * This method sets a array of referenced b component
	 * @param references ReferencedBComponent[]
	 */
	public void setReferences(ReferencedBComponent [] references){
		this.references = references;
	}
}
