/*
 * Represents the string type; it carries no data and only dispatches itself to the print visitor.
 */
package belvania.bol;

public class TypeString extends BType{

	public void acceptPrint(belvania.IPOPrint pOPrint, StringBuffer s, String str) {
		pOPrint.printFormat(this, s, str);
	}

}
