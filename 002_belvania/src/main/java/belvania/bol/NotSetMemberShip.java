/*
 * Set predicate node with no fields of its own. All its behaviour beyond what SetPredicate
 * supplies is double dispatch to the visitor and the printer.
 */
package belvania.bol;

import belvania.IPOPrint;

public class NotSetMemberShip extends SetPredicate {

	/**
	 * Default constructor
	 */
	public NotSetMemberShip() {
	}

	/* (non-Javadoc)
	 * @see belvania.bol.BObject#acceptPOG(belvania.IBVisitorNodes, belvania.bol.BObject[], belvania.bol.Expression[])
	 */
	public BObject acceptPOG(IBVisitorNodes visitorNodes, BObject[] dest, Expression[] src) {
		// The static type NotSetMemberShip picks the matching visitNode overload, whose result is
		// returned unchanged.
		return visitorNodes.visitNode(this,dest, src);
	}
	/* (non-Javadoc)
	 * @see belvania.bol.BObject#acceptPrint(belvania.IPOPrint, java.lang.StringBuffer, java.lang.String)
	 */
	public void acceptPrint(IPOPrint visitorNodes, StringBuffer dest, String indent) {
		visitorNodes.printFormat(this, dest, indent);
	}
	
}
