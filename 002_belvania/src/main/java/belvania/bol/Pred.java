/*
 * Predecessor node that hands both printing and proof-obligation visits back to the visitor along
 * with itself.
 */
package belvania.bol;

import belvania.IPOPrint;

/**
 * Predecessor node class. 
 *
 */
public class Pred extends ArithmeticFunction {
					
	public void acceptPrint(IPOPrint print, StringBuffer sb, String indent){
		print.printFormat(this, sb, indent); 
	}
		
	public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) {
		
		return pOG.visitNode(this, dest, src);
	}
	
	public Expression cloneObject() {
		Pred predClone = new Pred();
		// The inherited operand expression is cloned rather than shared with the copy.
		predClone.expression = this.expression.cloneObject(); 
		
		
		return predClone;
	}
}
