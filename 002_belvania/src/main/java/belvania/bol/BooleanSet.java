/*
 * Constant set node with no operands: it never depends on a variable, is always free, and cloning
 * just makes a new instance.
 */
package belvania.bol;

import belvania.IPOPrint;

public class BooleanSet extends SetExpression {

	public BooleanSet() {

	}
	
	@Override
	public boolean findDependency(BIdentifier variable) {
		return false;
	}

	@Override
	public Expression cloneObject(){
		// There is no state to copy.
		return new BooleanSet();
	}
	
	@Override
	public boolean isFree(BIdentifier[] idents) {
		return true;
	}

	@Override
	public BObject acceptPOG(IBVisitorNodes POG,BObject[] dest ,Expression[] src) {
		return POG.visitNode(this,dest, src);
	}
	@Override
	public void acceptPrint(IPOPrint print,StringBuffer sb,String indent) {
		print.printFormat(this,sb,indent);
		
	}
	
	
}
