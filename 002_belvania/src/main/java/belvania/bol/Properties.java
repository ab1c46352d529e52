package belvania.bol;

/**
 * Properties machine clause node class. 
 *
 */
public class Properties extends Clause {
	Predicate properties[];

	/**
	 * Each value must be a Predicate; order is kept. An empty array gives an empty clause rather
	 * than null.
	 */
	public void setFields(BObject[] values) {
		properties = new Predicate[values.length];
		for (int i = 0; i < values.length; i++)
			properties[i] = (Predicate) values[i];		
	}
	
	//##############################################################################
	//                                 	METHODS SETS, GETS AND ADDS                 #
	//##############################################################################
	
	/**
	 * This method gets a array of predicates
	 * @return predicate[]
	 */
	public Predicate [] getProperties(){
		return properties;
	}
	
	/**
	 * This method sets a array of predicates
	 * @param properties predicate[]
	 */
	public void setProperties(Predicate [] properties){
		this.properties = properties;
	}
	
	/**
	 * This method gets a predicate
	 * @param i integer
	 * @return predicate
	 */
	public Predicate getPropertie (int i){
		return properties[i];
	}
	
	/**
	 * This method sets a predicate in the variable properties
	 * @param propertie predicate
	 * @param i integer
	 */
	public void setProperties(Predicate propertie, int i){
		// Overwrites an existing slot only; the array is never grown, so i must be below its
		// current length.
		properties[i] = propertie;
	}
	
}
