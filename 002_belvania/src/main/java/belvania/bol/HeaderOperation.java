/*
 * Holds an operation header filled from a positional array: optional results, a required name,
 * then optional formal parameters.
 */
package belvania.bol;

public class HeaderOperation extends Declaration {
	Results results;
	OperationName name;
	FormalParameters parameters;

	@Override
	public void setFields(BObject[] values) {
		int i=0;
		
		// Results is taken only when it comes first, so both [name, params] and [results, name,
		// params] parse, with i shifting by one in the second case.
		if((i<values.length)&&((values[i] instanceof Results))) {
			this.results = (Results)values[i];
			i++;
		}
		// The name is required; an empty array or a value of another type at this position throws.
		this.name = (OperationName)values[i];
		i++;
		if((i<values.length)&&(values[i] instanceof FormalParameters)) {
			this.parameters = (FormalParameters) values[i];
			i++;
		}
	}

	public OperationName getName() {
		return this.name;
	}

	public void setName(OperationName name) {
		this.name = name;
	}

	public FormalParameters getParameters() {
		return this.parameters;
	}

	public void setParameters(FormalParameters parameters) {
		this.parameters = parameters;
	}

	public Results getResults() {
		return this.results;
	}

	public void setResults(Results results) {
		this.results = results;
	}
}
