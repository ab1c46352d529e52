/*
 * Collects the value declarations of a clause in input order. The whole array is exposed for
 * reading or replacement.
 */
package belvania.bol;

public class Values extends Clause {

	ValueDeclaration[] valuations;

	public void setFields(BObject[] objects) {
		valuations = new ValueDeclaration[objects.length];
		for (int i = 0; i < objects.length; i++)
			valuations[i] = (ValueDeclaration) objects[i];
	}

	public ValueDeclaration[] getValuations() {
		return valuations;
	}

	public void setValuations(ValueDeclaration[] valuations) {
		this.valuations = valuations;
	}

}
