package belvania.bol;

/**
 * Local operation with a required name followed by optional results, parameters and variables.
 */
public class LocalOperation extends AuxiliaryClass {
	
	EntityName name;
	TypeResults results;
	TypeParameters parameters;
	LocalVariables variables;

	 @Override
	 public void setFields(BObject[] values) {
		 int i=0;
		 name = (EntityName)values[i++];
		 // results, parameters and variables are optional
		 if (i <values.length && values[i] instanceof TypeResults){
			results = (TypeResults)values[i];
			i++;
		 }
		 if (i <values.length && values[i] instanceof TypeParameters){
			 parameters = (TypeParameters)values[i];
			 i++;
		 }
		 if (i <values.length && values[i] instanceof LocalVariables){
			 variables = (LocalVariables)values[i];
		 }
	 }

	@Override
	public boolean isFree(BIdentifier[] idents) {
		if (name.isFree(idents)&&(results == null || results.isFree(idents))&&(parameters == null || parameters.isFree(idents))&&(variables == null || variables.isFree(idents)))
		{
			return true;
		}
		return false;
	}

	/**
	 * @return the name
	 */
	public EntityName getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(EntityName name) {
		this.name = name;
	}

	/**
	 * @return the parameters
	 */
	public TypeParameters getParameters() {
		return parameters;
	}

	/**
	 * @param parameters the parameters to set
	 */
	public void setParameters(TypeParameters parameters) {
		this.parameters = parameters;
	}

	/**
	 * @return the results
	 */
	public TypeResults getResults() {
		return results;
	}

	/**
	 * @param results the results to set
	 */
	public void setResults(TypeResults results) {
		this.results = results;
	}

	/**
	 * @return the variables
	 */
	public LocalVariables getVariables() {
		return variables;
	}

	/**
	 * @param variables the variables to set
	 */
	public void setVariables(LocalVariables variables) {
		this.variables = variables;
	}


	
	
}
