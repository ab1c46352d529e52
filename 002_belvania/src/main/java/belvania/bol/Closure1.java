/*
 * Closure node over one operand expression, taken from the first field slot. Freeness and
 * dependency are those of that operand, and visitor and printer calls go to the matching
 * overloads.
 */
package belvania.bol;

import belvania.IPOPrint;

public class Closure1 extends SetFunction {
Expression set;
	
	@Override
	public BObject acceptPOG(IBVisitorNodes POG, BObject[] dest,Expression[] src) {
		return POG.visitNode(this, dest, src);
	}

	@Override
	public void setFields(BObject[] values) {
		set = (Expression)values[0];
	}
	
	public boolean isFree(BIdentifier[] idents) {
		return set.isFree(idents);
	}

	public boolean findDependency(BIdentifier variable) {
		return set.findDependency(variable);	
	}
	
	public void acceptPrint(IPOPrint print,StringBuffer sb,String indent) {
		print.printFormat(this, sb, indent);
		
	}
	public Expression cloneObject() {
		Closure1 closure1Clone = new Closure1();
		// The copy's operand comes from the operand's cloneObject rather than this reference.
		closure1Clone.set = set.cloneObject();
		return closure1Clone;
	}

	public Expression getSet() {
		return set;
	}

	public void setSet(Expression set) {
		this.set = set;
	}
	
	

}
