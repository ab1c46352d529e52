/*
 * Gives a binary set expression its own Image node type so visitors and printers select their
 * Image overload.
 */
package belvania.bol;

import belvania.IPOPrint;

public class Image extends BinarySetExpression {
	
	@Override
	public void acceptPrint(IPOPrint print, StringBuffer sb, String indent) {
		print.printFormat(this, sb, indent);
		
	}

	@Override
	public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) {
		return pOG.visitNode(this, dest, src);
	}
	
}
