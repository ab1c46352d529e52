/*
 * Clause holding an ordered array of Operation nodes. setFields fills it from parser attributes,
 * and the accessors expose it whole or by index.
 */
package belvania.bol;

public class Operations extends Clause {

	Operation[] operations;

	/**
	 * Default constructor
	 */
	public Operations() {
	}

	/* (non-Javadoc)
	 * @see belvania.bol.BObject#setFields(belvania.bol.BObject[])
	 */
	public void setFields(BObject[] attributes) {
		// The array is sized to the attribute count. Any attribute that is not an Operation makes
		// the cast throw ClassCastException.
		operations=new Operation[attributes.length];
		for (int i=0;i<attributes.length;i++)
			operations[i]=(Operation)attributes[i];
	}

	/**
	 * @return */
	public Operation[] getOperations() {
		return operations;
	}

	/**
	 * @param operations2 */
	public void setOperations(Operation[] operations2) {
		operations = operations2;
	}

	/**
	 * @param i
	 * @return */
	public Operation getOperation(int i) {
		// Indexes the live array. An out-of-range index throws ArrayIndexOutOfBoundsException.
		return operations[i];
	}

	/**
	 * @param operation
	 * @param i */
	public void setOperation(Operation operation, int i) {
		operations[i] = operation;
	}

}
