package belvania.bol;

public class OneCase extends AuxiliaryClass {

	Expression[] termes;

    Substitution substitution;

	/**
	 * Default constructor
	 */
	public OneCase() {
	}

	/* (non-Javadoc)
	 * @see belvania.bol.BObject#setFields(belvania.bol.BObject[])
	 */
	public void setFields(BObject[] attributes) {
		// The last attribute is the substitution and all earlier ones are terms, so at least one
		// attribute is required. Example: 3 attributes give 2 terms and a substitution.
		int i=0;
		// An empty attribute array makes this length negative and throws
		// NegativeArraySizeException.
		termes=new Expression[attributes.length-1];
		for (i=attributes.length-2;i>-1;i--)
			termes[i]=(Expression)attributes[i];
		substitution=(Substitution)attributes[attributes.length-1];
	}

	
	/* (non-Javadoc)
	 * @see belvania.bol.Substitution#isFree(belvania.bol.BIdentifier[])
	 */
	public boolean isFree(BIdentifier[] set) {
		// Only the substitution is passed to the freeness check.
		return substitution.isFree(set);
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

	/**
	 * @return */
	public Expression[] getTermes() {
		return termes;
	}

	/**
	 * @param termes2 */
	public void setTermes(Expression[] termes2) {
		termes = termes2;
	}

}
