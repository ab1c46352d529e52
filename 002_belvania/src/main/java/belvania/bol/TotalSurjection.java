/*
 * Binary set-expression node that only routes print and obligation visits to this type's
 * overloads.
 */
package belvania.bol;

import belvania.IPOPrint;

public class TotalSurjection extends BinarySetExpression {

//	methods

	@Override
	public void acceptPrint(IPOPrint print, StringBuffer sb, String indent) {
		print.printFormat(this,sb,indent);

	}

	@Override
	public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest,
			Expression[] src) {
		return pOG.visitNode(this,dest,src);
	}
}
