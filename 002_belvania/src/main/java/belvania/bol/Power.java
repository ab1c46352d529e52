package belvania.bol;

import belvania.IPOPrint;

/**
 * Power node class.
 *
 */
public class Power extends BinaryArithmeticExpression {
	/** 
     * Method that cause the printer visitor to visit the power node. 
     * 
     * @param print	 The printer.
     * @param sb The string buffer that will contain the printed patterns.
     * @param indent  Number of starting tabulations.
     */
	public void acceptPrint(IPOPrint print, StringBuffer sb, String indent) {
		print.printFormat(this, sb, indent); 		
	}
	
	/** 
     * Method that cause the pog visitor to visit the power node create the power node proofs.
     * 
     * @param pOG the pog visitor.
     * @param dest The destination variable.
     * @param src The names of the other variables.
     */
	public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) {		
		// Double dispatch: passing this selects the visitor overload for Power, so the proof rule
		// applied depends on the node's static type here.
		return pOG.visitNode(this, dest, src);
	}
	
	/**
	 * This method clones the actual object 
	 * @return Expression cloned object
	 */
	public Expression cloneObject(){
		// Each operand is cloned recursively, so the copy shares no subtree with this node and
		// either can be rewritten independently.
		Power powerClone = new Power();
		powerClone.left = this.left.cloneObject();
		powerClone.right = this.right.cloneObject();
		
		return powerClone;
	}
}
