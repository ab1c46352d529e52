package belvania.bol;

public class ImportsDeclaration extends Declaration {
	BIdentifier identifier;
	Expression[] values;
	
	@Override
	public void setFields(BObject[] items) {
		// items[0] is the identifier; values stays null when nothing follows it.
		int i=0;
		identifier = (BIdentifier) items[i];
		i++;
		if(items.length>1) {
			// Arguments are items[1..]; three items give two values.
			this.values = new Expression[items.length-1];
			for(int j=1;j<items.length;j++) {
				this.values[j-1] = (Expression) items[j];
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
