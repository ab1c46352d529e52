/*
 * Set predicate whose only added behaviour is sending obligation and print visits to this type's
 * overloads.
 */
package belvania.bol;

import belvania.IPOPrint;

public class StrictSubset extends SetPredicate {

//	methods

	@Override
	public BObject acceptPOG(IBVisitorNodes pOG,BObject[] dest,Expression[] src) {
			return pOG.visitNode(this,dest,src);
	}

	@Override
	public void acceptPrint(IPOPrint print, StringBuffer sb, String indent) {
		print.printFormat(this,sb,indent);
	}
}
