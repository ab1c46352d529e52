/*
 * Adds only visitor and printer dispatch, passing the node itself; every other behaviour is
 * inherited from CompareArithmeticExpression.
 */
package belvania.bol;

import belvania.IPOPrint;

public class GreatherThan extends CompareArithmeticExpression {

	public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest,
			Expression[] src) {
		return (BObject) pOG.visitNode(this, dest, src);
	}

	public void acceptPrint(IPOPrint print, StringBuffer buffer, String free) {
		print.printFormat(this, buffer, free);
	}
}
