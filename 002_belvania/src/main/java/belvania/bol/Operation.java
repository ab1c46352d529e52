package belvania.bol;

/**
 * Pairs an operation header with its body substitution.
 */
public class Operation extends BObject {

    HeaderOperation headerOperation;

    Substitution substitution;

	/**
	 * Default constructor
	 */
	public Operation() {
	}

	/* (non-Javadoc)
	 * @see belvania.bol.BObject#setFields(belvania.bol.BObject[])
	 */
	public void setFields(BObject[] attributes) {
		// Fixed layout: attribute 0 must be the HeaderOperation and attribute 1 the Substitution,
		// otherwise the cast throws.
		headerOperation=(HeaderOperation)attributes[0];
		substitution=(Substitution)attributes[1];
	}
	
    /**
     * Return the value of the HeaderOperation.
     */
    public HeaderOperation getHeaderOperation() {
        return headerOperation;
    }

    /**
     * Set the value of the HeaderOperation.
     */
    public void setHeaderOperation(HeaderOperation v) {
        headerOperation = v;
    }

    /**
     * Return the value of the Substitution.
     */
    public Substitution getSubstitution() {
        return substitution;
    }

    /**
     * Set the value of the Substitution.
     */
    public void setSubstitution(Substitution v) {
        substitution = v;
    }

}
