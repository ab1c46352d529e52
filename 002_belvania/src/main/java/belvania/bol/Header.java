package belvania.bol;

public class Header extends Declaration {
	BIdentifier name;
	BIdentifier[] parameters;
	
	@Override
	public void setFields(BObject[] values) {
		// values[0] is always taken as the name; a single-element array leaves parameters null
		// rather than an empty array.
		int i=0;
		this.name = (BIdentifier) values[i];
		i++;
		if(values.length >1) {
			// Parameters are values[1..], so the array is one shorter than the input; three values
			// give two parameters.
			this.parameters = new BIdentifier[values.length-1];
			while(i<values.length) {
				this.parameters[i-1] = (BIdentifier) values[i];
				i++;
			}
		}
	}
	
	public BIdentifier getName() {
		return name;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(BIdentifier name) {
		this.name = name;
	}
	/**
	 * @return the parameters
	 */
	public BIdentifier[] getParameters() {
		return parameters;
	}
	/**
	 * @param parameters the parameters to set
	 */
	public void setParameters(BIdentifier[] parameters) {
		this.parameters = parameters;
	}
}
