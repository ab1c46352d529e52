/*
 * Binary arithmetic node with no fields of its own. Cloning copies the inherited left and right
 * operands, and the two accept methods hand this node to the proof-obligation visitor or the
 * printer so the Modulo overload is chosen.
 */
package belvania.bol;

import belvania.IPOPrint;

public class Modulo extends BinaryArithmeticExpression {

	/**
	 * Default constructor
	 */
	public Modulo() {
	}

	/* (non-Javadoc)
	 * @see belvania.bol.BObject#cloneObject()
	 */
	public Expression cloneObject(){
		// Both operands are copied through their own cloneObject rather than shared by reference.
		// Both must already be set, or this throws NullPointerException.
		Modulo m=new Modulo();
		m.left=left.cloneObject();
		m.right=right.cloneObject();
		return m;	
	}
	
	/* (non-Javadoc)
	 * @see belvania.bol.BObject#acceptPOG(belvania.IBVisitorNodes, belvania.bol.BObject[], belvania.bol.Expression[])
	 */
	public BObject acceptPOG(IBVisitorNodes visitorNodes, BObject[] dest, Expression[] src) {
		return visitorNodes.visitNode(this, dest, src);
	}

	/* (non-Javadoc)
	 * @see belvania.bol.BObject#acceptPrint(belvania.IPOPrint, java.lang.StringBuffer, java.lang.String)
	 */
	public void acceptPrint(IPOPrint visitorNodes, StringBuffer dest, String indent) {
		visitorNodes.printFormat(this,dest,indent);
	}
}
