/*
 * Declaration node for a named set with optional enumerated values. setFields reads the identifier
 * from the first value and the rest as enumerated values, and the accessors read or replace them.
 */
package belvania.bol;

public class SetDeclaration extends Declaration {

//	fields
	/** identifier of SetDeclaration.*/
	BIdentifier identifier;

	/** values array of SetDeclaration.*/
	BEnumeratedValue[] values;

//	methods

	/** @see belvania.bol.BObject#setFields(belvania.bol.BObject[]) */
	@Override
	public void setFields(BObject[] values) {
		// Layout is identifier first, then enumerated values; for example [S, a, b] gives
		// identifier S and values [a, b]. The parameter values shadows the field, hence
		// this.values below.
		int i=0;
		identifier=(BIdentifier)values[i];
		i++;
		// When only the identifier is supplied, the values field stays null rather than empty.
		if (values.length>1){
			this.values=new BEnumeratedValue[values.length-1];
			for (; i<values.length; i++)
				this.values[i-1]=(BEnumeratedValue)values[i];
		}
	}

	public BIdentifier getIdentifier() {
		return identifier;
	}

	public void setIdentifier(BIdentifier identifier) {
		this.identifier = identifier;
	}

	public BEnumeratedValue[] getValues() {
		return values;
	}

	public void setValues(BEnumeratedValue[] values) {
		this.values = values;
	}

	public BEnumeratedValue getValue(int i) {
		return values[i];
	}

	public void setValue(BEnumeratedValue value, int i) {
		this.values[i] = value;
	}

}
