/*
 * Binary arithmetic node with no fields of its own. Cloning copies the inherited left and right
 * operands, and the accept methods pass this node to the printer and the proof-obligation visitor
 * for the Plus overloads.
 */
package belvania.bol;

import belvania.IPOPrint;

public class Plus extends BinaryArithmeticExpression {

	/**
	 * Default constructor
	 */
	public Plus() {
	}

	/* (non-Javadoc)
	 * @see belvania.bol.BObject#cloneObject()
	 */
	public Expression cloneObject(){
		Plus plus=new Plus();
		// Operands are copied through their own cloneObject rather than shared. Both must be set
		// first, or this throws NullPointerException.
		plus.left=left.cloneObject();
		plus.right=right.cloneObject();
		return plus;	
	}

	/* (non-Javadoc)
	 * @see belvania.bol.BObject#acceptPrint(belvania.IPOPrint, java.lang.StringBuffer, java.lang.String)
	 */
	public void acceptPrint(IPOPrint visit, StringBuffer dest, String indent) {
		visit.printFormat(this,dest,indent);	
	}
	
	/* (non-Javadoc)
	 * @see belvania.bol.BObject#acceptPOG(belvania.IBVisitorNodes, belvania.bol.BObject[], belvania.bol.Expression[])
	 */
	public BObject acceptPOG(IBVisitorNodes visitor, BObject[] dest, Expression[] src) {
		return visitor.visitNode(this,dest,src);
		
	}

}
