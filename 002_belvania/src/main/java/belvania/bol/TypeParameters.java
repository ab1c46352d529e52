/*
 * Holds the ordered list of type parameters. Free-ness is checked across all of them, and the list
 * can be printed through the visitor.
 */
package belvania.bol;

public class TypeParameters extends AuxiliaryClass {

	TypeParameter[] parameters;

	public TypeParameters() {
	}

	public void setFields(BObject[] objects) {
		// Allocates a new array the same length as the input and casts each element. An empty
		// input gives an empty array, and any element that is not a TypeParameter throws
		// ClassCastException.
		parameters = new TypeParameter[objects.length];
		for (int i = 0; i < objects.length; i++)
			parameters[i] = (TypeParameter) objects[i];
	}

	/**
	 * Returns false at the first parameter that uses one of the identifiers and true for an empty
	 * list. It throws NullPointerException if neither setter has filled the array.
	 */
	public boolean isFree(BIdentifier[] bidentifiers) {
		for (int i = 0; i < parameters.length; i++)
			if (!parameters[i].isFree(bidentifiers))
				return false;
		return true;
	}

	public TypeParameter[] getParameters() {
		return parameters;
	}

	public TypeParameter getParameter(int n) {
		return parameters[n];
	}

	public void setParameters(TypeParameter[] parameters) {
		this.parameters = parameters;
	}

	public void acceptPrint(belvania.IPOPrint pOPrint, StringBuffer s, String str) {
		pOPrint.printFormat(this, s, str);
	}

}
