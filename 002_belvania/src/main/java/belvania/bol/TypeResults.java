/*
 * Holds the ordered list of results. setFields copies them from a positional array, and isFree
 * requires every result to be free.
 */
package belvania.bol;

public class TypeResults extends AuxiliaryClass {

	TypeResult[] results;

	/**
	 * Each element is cast to TypeResult. The array keeps the input order, so getResult(n) matches
	 * objects[n].
	 */
	public void setFields(BObject[] objects) {
		results = new TypeResult[objects.length];
		for (int i = 0; i < objects.length; i++)
			results[i] = (TypeResult) objects[i];
	}

	/**
	 * Stops at the first non-free result; an empty list counts as free.
	 */
	public boolean isFree(BIdentifier[] bidentifiers) {
		for (int i = 0; i < results.length; i++)
			if (!results[i].isFree(bidentifiers))
				return false;
		return true;
	}

	public TypeResult[] getResults() {
		return results;
	}

	public TypeResult getResult(int n) {
		return results[n];
	}

	public void setResults(TypeResult[] results) {
		this.results = results;
	}

	public void acceptPrint(belvania.IPOPrint pOPrint, StringBuffer s, String str) {
		pOPrint.printFormat(this, s, str);
	}

}
