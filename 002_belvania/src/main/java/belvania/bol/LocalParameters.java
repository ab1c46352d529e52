/*
 * A list of LocalParameter nodes filled in order from the values array, with indexed getters and
 * setters. isFree returns false at the first parameter that is not free and true for an empty
 * list.
 */
package belvania.bol;

public class LocalParameters extends AuxiliaryClass {

	LocalParameter[] parameters;

	 @Override
	 public void setFields(BObject[] values) {
		parameters = new LocalParameter[values.length];
		for (int i=0;i<values.length;i++) {
			parameters[i] = (LocalParameter)values[i];
		}
	 }

	@Override
	public boolean isFree(BIdentifier[] idents) {
		for(int i=0; i<parameters.length;i++){
			if (!parameters[i].isFree(idents)){
				return false;
			}
		}
		return true;
	}

	/**
	 * @return the parameters
	 */
	public LocalParameter[] getParameters() {
		return parameters;
	}

	/**
	 * @param parameters the parameters to set
	 */
	public void setParameters(LocalParameter[] parameters) {
		this.parameters = parameters;
	}

	/**
	 * @return the parameter
	 */
	public LocalParameter getParameter(int i) {
		// An index outside 0 to length-1 throws ArrayIndexOutOfBoundsException, and setParameter
		// behaves the same way.
		return parameters[i];
	}

	/**
	 * @param parameter the parameter to set
	 */
	public void setParameter(LocalParameter parameter, int i) {
		parameters[i] = parameter;
	}

}
