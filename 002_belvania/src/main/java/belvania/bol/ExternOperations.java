/*
 * Groups ExternOperation values taken from setFields. isFree checks them in order and returns
 * false at the first that does, so an empty group yields true.
 */
package belvania.bol;

public class ExternOperations extends AuxiliaryClass {

	ExternOperation[] operations;

	public ExternOperations() {
		super();
	}

	public void setFields(BObject[] values) {

		// Every value must be an ExternOperation, or the cast throws ClassCastException.
		operations = new ExternOperation[values.length];

		for (int i = 0; i < values.length; i++) {
			operations[i] = (ExternOperation) values[i];
		}
	}

	public boolean isFree(BIdentifier[] idents) {
		for (int i = 0; i < operations.length; i++) {
			if (!operations[i].isFree(idents)) {
				return false;
			}
		}
		return true;
	}

	public ExternOperation[] getOperations() {
		return operations;
	}
	public void setOperations(ExternOperation[] operations) {
		this.operations = operations;
	}
}
