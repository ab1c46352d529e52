package belvania.bol;

/**
 * There is no setFields override here, so instances are filled only through setInstances.
 */
public class Imports extends Clause {
	ImportsDeclaration[] instances;

	/**
	 * @return the instances
	 */
	public ImportsDeclaration[] getInstances() {
		return instances;
	}

	/**
	 * @param instances the instances to set
	 */
	public void setInstances(ImportsDeclaration[] instances) {
		this.instances = instances;
	}
}
