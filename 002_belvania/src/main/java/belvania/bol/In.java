/*
 * Gives a set predicate its own node type so visitors and printers dispatch to their In overload.
 */
package belvania.bol;

import belvania.IPOPrint;

public class In extends SetPredicate {
	@Override
	public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) {
		return pOG.visitNode(this, dest, src);
	}
	

	@Override
	public void acceptPrint(IPOPrint print, StringBuffer sb, String indent) {
		print.printFormat(this, sb, indent);
		
	}

	
}
