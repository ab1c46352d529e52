/*
 * Represents an implication between two predicates, with its own deep clone and its own visitor
 * and printer dispatch.
 */
package belvania.bol;

import belvania.IPOPrint;

public class Implication extends BinaryPredicate {
	
	@Override
	public Predicate cloneObject() {
		Implication implicationClone = new Implication();
		// Both sides are cloned, so the copy shares no subtree with this node.
		implicationClone.left= this.left.cloneObject();
		implicationClone.right = this.right.cloneObject();
		return implicationClone;
	}
	
	@Override
	public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) {
		return pOG.visitNode(this, dest, src);
	}

	@Override
	public void acceptPrint(IPOPrint print, StringBuffer sb, String indent) {
		print.printFormat(this, sb, indent);
		
	}
}
