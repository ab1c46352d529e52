/*
 * Ordered-pair comparison node that adds no state. It only dispatches itself to the
 * proof-obligation visitor and the printer.
 */
package belvania.bol;

import belvania.IPOPrint;

public class NotEqualOrderedPair extends CompareOrderedPairExpression{

	/**
	 * Default constructor
	 */
	public NotEqualOrderedPair() {
	}

    /* (non-Javadoc)
     * @see belvania.bol.BObject#acceptPOG(belvania.IBVisitorNodes, belvania.bol.BObject[], belvania.bol.Expression[])
     */
    public BObject acceptPOG(IBVisitorNodes visitor, BObject[] dest, Expression[] src) {
        // Passing this with static type NotEqualOrderedPair selects that class's visitor overload.
        return visitor.visitNode(this, dest, src);
    }
    
    public void acceptPrint(IPOPrint print, StringBuffer dest, String indent) {
        print.printFormat(this,dest,indent);
    }	
}
