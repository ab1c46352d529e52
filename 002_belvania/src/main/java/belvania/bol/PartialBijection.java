/*
 * Binary set expression with no fields of its own. It only passes this node to the
 * PartialBijection overloads of the printer and the proof-obligation visitor.
 */
package belvania.bol;

import belvania.IPOPrint;

public class PartialBijection extends BinarySetExpression {

	/**
	 * Default constructor
	 */
	public PartialBijection() {
	}

	/* (non-Javadoc)
	 * @see belvania.bol.BObject#acceptPrint(belvania.IPOPrint, java.lang.StringBuffer, java.lang.String)
	 */
	public void acceptPrint(IPOPrint visitorNodes, StringBuffer dest, String indent) {
		visitorNodes.printFormat(this,dest,indent);
	}
	
	/* (non-Javadoc)
	 * @see belvania.bol.BObject#acceptPOG(belvania.IBVisitorNodes, belvania.bol.BObject[], belvania.bol.Expression[])
	 */
	public BObject acceptPOG(IBVisitorNodes visitorNodes, BObject[] dest, Expression[] src) {
		// The visitor's result is returned unchanged to the caller.
		return visitorNodes.visitNode(this,dest, src);
	}

}
