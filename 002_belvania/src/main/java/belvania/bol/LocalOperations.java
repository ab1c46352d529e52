/*
 * A list of LocalOperation nodes copied in order from the values array. isFree stops at the first
 * operation that is not free and returns true for an empty list.
 */
package belvania.bol;

public class LocalOperations extends AuxiliaryClass {

	LocalOperation[] operations;

	 @Override
	 public void setFields(BObject[] values) {
		operations = new LocalOperation[values.length];
		for (int i=0;i<values.length;i++) {
			operations[i] = (LocalOperation)values[i];
		}
	 }

	@Override
	public boolean isFree(BIdentifier[] idents) {
		for(int i=0; i<operations.length;i++){
			if (!operations[i].isFree(idents)){
				return false;
			}
		}
		return true;
	}

	/**
	 * @return the operations
	 */
	public LocalOperation[] getOperations() {
		return operations;
	}

	/**
	 * @param operations the operations to set
	 */
	public void setOperations(LocalOperation[] operations) {
		this.operations = operations;
	}

}
