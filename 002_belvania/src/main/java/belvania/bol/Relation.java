/*
 * Relation node; beyond its binary set parent, it only dispatches print and proof visits to the
 * visitor.
 */
package belvania.bol;

import belvania.IPOPrint;

/**
 * Relation node class. 
 *
 */
public class Relation extends BinarySetExpression {
	
	public void acceptPrint(IPOPrint print, StringBuffer sb, String indent){
		print.printFormat(this, sb, indent); 
	}
	
	public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) {
		return pOG.visitNode(this, dest, src);
	}
}
