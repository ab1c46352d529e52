package belvania.bol;

public class OperationName extends Declaration {

    /**
     * Identifier naming the operation.
     */
    BIdentifier identifier;

	/**
	 * Default constructor
	 */
	public OperationName() {
	}

	/* (non-Javadoc)
	 * @see belvania.bol.BObject#setFields(belvania.bol.BObject[])
	 */
	public void setFields(BObject[] attributes) {
		identifier=(BIdentifier)attributes[0];
	}

	/**
	 * Freeness is exactly that of the name identifier.
	 */
	public boolean isFree(BIdentifier[] set) {
		return identifier.isFree(set);
	}



    /**
     * Return the value of the BIdentifier.
     */
    public BIdentifier getIdentifier() {
        return identifier;
    }

    /**
     * Set the value of the BIdentifier.
     */
    public void setIdentifier(BIdentifier v) {
        identifier = v;
    }

}
