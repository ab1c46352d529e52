/*
 * Holds a clause's list of include declarations, filled from an array by setFields.
 */
package belvania.bol;

public class Includes extends Clause {
	IncludesDeclaration[] instances;
	
	@Override
	public void setFields(BObject[] values) {
		// The array matches the input length, so empty input yields an empty array; any element
		// that is not an IncludesDeclaration throws ClassCastException.
		this.instances = new IncludesDeclaration[values.length];
		for(int i=0;i<values.length;i++) {
			this.instances[i] = (IncludesDeclaration) values[i];
		}
	};
	
	/**
	 * @return the instances
	 */
	public IncludesDeclaration[] getInstances() {
		return instances;
	}
	/**
	 * @param instances the instances to set
	 */
	public void setInstances(IncludesDeclaration[] instances) {
		this.instances = instances;
	}
}
