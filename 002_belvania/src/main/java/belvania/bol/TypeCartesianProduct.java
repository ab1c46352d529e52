/*
 * Represents a type formed as the Cartesian product of two component types. The two types are
 * stored as left and right and printed by passing this node to the print visitor's matching
 * overload.
 */
package belvania.bol;

public class TypeCartesianProduct extends BType{

	BType bTypeLeft;
	BType bTypeRight;

	/**
	 * objects[0] becomes the left type and objects[1] the right. Either cast throws
	 * ClassCastException if that slot holds something that is not a BType.
	 */
	public void setFields(BObject[] objects) {
		bTypeLeft = (BType) objects[0];
		bTypeRight = (BType) objects[1];
	}

	public BType getBTypeLeft() {
		return bTypeLeft;
	}

	public void setBTypeLeft(BType typeLeft) {
		bTypeLeft = typeLeft;
	}

	public BType getBTypeRight() {
		return bTypeRight;
	}

	public void setBTypeRight(BType typeRight) {
		bTypeRight = typeRight;
	}

	public void acceptPrint(belvania.IPOPrint pOPrint, StringBuffer s, String str) {
		pOPrint.printFormat(this, s, str);
	}

}
