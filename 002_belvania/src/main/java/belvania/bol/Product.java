/*
 * Arithmetic product node; apart from cloning, it only dispatches print and proof visits back to
 * the visitor.
 */
package belvania.bol;

import belvania.IPOPrint;

/**
 * Arithmetic product node class. 
 *
 */
public class Product extends BinaryArithmeticExpression {
	
	public Expression cloneObject() {
		Product productClone = new Product();
		// Both operands are cloned rather than shared with the copy.
		productClone.left = this.left.cloneObject();
		productClone.right = this.right.cloneObject();
		
		return productClone;
	}
	
	public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) {
		
		return pOG.visitNode(this, dest, src);
	}
	
	public void acceptPrint(IPOPrint print, StringBuffer sb, String indent){
		print.printFormat(this, sb, indent); 
	}
}
