/*
 * A list of LocalVariable nodes set through setVariables. isFree returns false at the first
 * variable that is not free and true for an empty array.
 */
package belvania.bol;

public class LocalVariables extends AuxiliaryClass {

	LocalVariable[] variables;

	@Override
	public boolean isFree(BIdentifier[] idents) {
		for(int i=0; i<variables.length;i++){
			if (!variables[i].isFree(idents)){
				return false;
			}
		}
		return true;
	}

	/**
	 * @return the variables
	 */
	public LocalVariable[] getVariables() {
		return variables;
	}

	/**
	 * @param variables the variables to set
	 */
	public void setVariables(LocalVariable[] variables) {
		this.variables = variables;
	}

}
