/*
 * Cartesian product operator; operands, freeness, dependency and cloning come from
 * BinarySetExpression, and it adds only visitor and printer dispatch.
 */
package belvania.bol;

import belvania.IPOPrint;

public class CartesianProduct extends BinarySetExpression {
	public void acceptPrint(IPOPrint print,StringBuffer sb,String indent) {
		print.printFormat(this, sb, indent);
		
	}

	@Override
	public BObject acceptPOG(IBVisitorNodes POG,BObject[] dest ,Expression[] src) {
		return POG.visitNode(this,dest,src);
	}
}
