package belvania.bol;

/**
 * Refine machine clause node class. 
 *
 */
public class Refine extends Clause {
	BIdentifier machineName;

	/**
	 * Only index 0 is read and it must be a BIdentifier.
	 */
	public void setFields(BObject[] values) {
		machineName = (BIdentifier) values[0];
	}

	//##############################################################################
	//                                 	METHODS SETS, GETS AND ADDS                 #
	//##############################################################################
	
	/**
	 * This method gets machine name
	 * @return the name of the refined machine
	 */
	public String getMachineName(){
		// Returns the identifier's name rather than the node, so this throws NullPointerException
		// before setFields or setMachineName has run.
		return machineName.getName();
	}
	
	/**
	 * This method sets machine name
	 * @param machineName identifier
	 */
	public void setMachineName(BIdentifier machineName){
		this.machineName = machineName;
	}
}
