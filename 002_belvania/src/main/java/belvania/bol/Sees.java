/*
 * Clause node holding machine identifiers; setFields copies the supplied values, in order, into a
 * new array of the same length.
 */
package belvania.bol;

public class Sees extends Clause {

//	fields
	/** machines array of Sees.*/
	BIdentifier[] machines;

//	methods

	/** @see belvania.bol.BObject#setFields(belvania.bol.BObject[]) */
	@Override
	public void setFields(BObject[] values) {
		// An empty input gives an empty array, not null; a value that is not a BIdentifier throws
		// ClassCastException.
		machines=new BIdentifier[values.length];
		for (int i=0; i<values.length; i++)
			machines[i]=(BIdentifier)values[i];
	}

	public BIdentifier[] getMachines() {
		return machines;
	}

	public void setMachines(BIdentifier[] machines) {
		this.machines = machines;
	}

}
