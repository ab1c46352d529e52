/*
 * Arithmetic function node that adds type-specific visitor dispatch and a cloneObject returning a
 * new Succ around the operand's clone.
 */
package belvania.bol;

import belvania.IPOPrint;

public class Succ extends ArithmeticFunction {

//	methods
	@Override
	public BObject acceptPOG(IBVisitorNodes pOG,BObject[] dest,Expression[] src) {
		return pOG.visitNode(this,dest,src);
	}

	@Override
	public void acceptPrint(IPOPrint print, StringBuffer sb, String indent) {
		print.printFormat(this,sb,indent);

	}

	/** @see belvania.bol.BObject#cloneObject() */
	@Override
	public Expression cloneObject() {
		Succ succClone=new Succ();
		// expression is inherited and assigned directly, bypassing setFields.
		succClone.expression=expression.cloneObject();
		return succClone;
	}

}
