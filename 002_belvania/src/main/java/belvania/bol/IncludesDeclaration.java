package belvania.bol;

public class IncludesDeclaration extends Declaration {
	BIdentifier identifier;
	Expression[] values;
	
	@Override
	public void setFields(BObject[] values) {
		int i=0;
		// values[0] is the identifier; the field this.values stays null when no arguments follow.
		this.identifier = (BIdentifier) values[i];
		i++;
		if(values.length>1) {
			// The parameter shadows the field, so this. is required here; three values give two
			// arguments.
			this.values = new Expression[values.length-1];
			while(i<values.length) {
				this.values[i-1] = (Expression) values[i];
				i++;
			}
		}
	
	}
	
	/**
	 * @return the identifier
	 */
	public BIdentifier getIdentifier() {
		return identifier;
	}
	/**
	 * @param identifier the identifier to set
	 */
	public void setIdentifier(BIdentifier identifier) {
		this.identifier = identifier;
	}
	/**
	 * @return the values
	 */
	public Expression[] getValues() {
		return values;
	}
	/**
	 * @param values the values to set
	 */
	public void setValues(Expression[] values) {
		this.values = values;
	}

	
}
