package belvania.bol;

/**
 * Results class. 
 * 
 *
 */
public class Results extends AuxiliaryClass {
	BIdentifier[] identifiers;

	/**
	 * Every value must be a BIdentifier, kept in order; an empty input gives an empty array.
	 */
	public void setFields(BObject[] values) {
		identifiers = new BIdentifier[values.length];
		for (int i = 0; i < values.length; i++)
			identifiers[i] = (BIdentifier) values[i];
	}
	
	/**
	 * Free only when every result identifier is free; with none it is vacuously true.
	 */
	public boolean isFree(BIdentifier[] idents) {		
		for (int i = 0; i < identifiers.length; i++)
			if (!identifiers[i].isFree(idents))
				return false;
		
		return true;
	}

	//##############################################################################
	//                                 	METHODS SETS, GETS AND ADDS                 #
	//##############################################################################
	
	/**
	 * This method gets BIdentifier and return it array of BIdentifier
	 * @return  array of BIdentifier
	 */
	public BIdentifier[] getIdentifiers(){
		return identifiers;
	}
	
	/**
	 * This method sets BIdentifier 
	 * @param identifiers array of BIdentifier
	 */
	public void setIdentifiers(BIdentifier[] identifiers){
		this.identifiers = identifiers;
	}
	
	/**
	 * This method sets BIdentifier in the array identifiers  in the position i
	 * @param id BIdentifier
	 * @param i integer
	 */
	public void setBIdentifier (BIdentifier id, int i){
		// Replaces an existing slot only; i must be below the array length or
		// ArrayIndexOutOfBoundsException is thrown.
		identifiers[i] = id;
	}
}
