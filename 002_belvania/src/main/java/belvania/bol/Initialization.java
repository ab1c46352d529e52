package belvania.bol;

/**
 * Clause whose only content is the substitution passed to setFields.
 */
public class Initialization extends Clause {
	
	 Substitution substitution;

	 @Override
	 public void setFields(BObject[] values) {
		substitution = (Substitution)values[0];
	}

	/**
	 * @return the substitution
	 */
	public Substitution getSubstitution() {
		return substitution;
	}

	/**
	 * @param substitution the substitution to set
	 */
	public void setSubstitution(Substitution substitution) {
		this.substitution = substitution;
	}
	
}
