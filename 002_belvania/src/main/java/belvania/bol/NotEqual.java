/*
 * Arithmetic comparison node with no fields of its own. Both methods just pass this node to the
 * NotEqual overloads of the visitor and printer.
 */
package belvania.bol;

import belvania.IPOPrint;

public class NotEqual extends CompareArithmeticExpression {

	/**
	 * Default constructor
	 */
	public NotEqual() {
	}

    public BObject acceptPOG(IBVisitorNodes visitor, BObject[] dest, Expression[] src) {
        return visitor.visitNode(this,dest,src);
    }
    public void acceptPrint(IPOPrint print, StringBuffer dest, String indent) {
        print.printFormat(this,dest,indent);
    }	
}
