/*
 * Set union of two operands held by the parent class. It only adds visitor dispatch so that the
 * POG and print visitors pick their union overloads.
 */
package belvania.bol;

public class Union extends BinarySetExpression {

	/**
	 * The contexts and theses arrays are passed straight to the visitor's union overload.
	 */
	public BObject acceptPOG(belvania.bol.IBVisitorNodes iBVisitorNodes,
			BObject[] listContexts, Expression[] listTheseis) {
		return iBVisitorNodes.visitNode(this, listContexts, listTheseis);
	}

	public void acceptPrint(belvania.IPOPrint pOPrint, StringBuffer s, String str) {
		pOPrint.printFormat(this, s, str);
	}

}
