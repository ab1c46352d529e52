/*
 * Clause node holding set declarations; setFields copies the values, in order, into a new array of
 * the same length, and the accessors read or replace them by index.
 */
package belvania.bol;

public class Sets extends Clause {

//	fields
	/** sets array of Sets.*/
	SetDeclaration[] sets;

//	methods

	/** @see belvania.bol.BObject#setFields(belvania.bol.BObject[]) */
	@Override
	public void setFields(BObject[] values) {
		// An empty input gives an empty array; a value that is not a SetDeclaration throws
		// ClassCastException.
		sets=new SetDeclaration[values.length];
		for (int i=0; i<values.length; i++)
			sets[i]=(SetDeclaration)values[i];
	}

	public SetDeclaration[] getSets() {
		return sets;
	}

	public void setSets(SetDeclaration[] sets) {
		this.sets = sets;
	}

	public SetDeclaration getSet(int i) {
		return sets[i];
	}

	public void setSet(SetDeclaration set, int i) {
		this.sets[i] = set;
	}
}
