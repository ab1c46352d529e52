/*
 * Represents the power-set type of a single element type, stored in bType and printed through the
 * visitor.
 */
package belvania.bol;

public class TypePowerSet extends BType{

	BType bType;

	public void setFields(BObject[] objects) {
		bType = (BType) objects[0];
	}

	public BType getBType() {
		return bType;
	}

	public void setBType(BType type) {
		bType = type;
	}

	public void acceptPrint(belvania.IPOPrint pOPrint, StringBuffer s, String str) {
		pOPrint.printFormat(this, s, str);
	}

}
