/*
 * Closure node over one operand expression, taken from the first field slot. Dependency and
 * freeness are those of that operand, and cloning copies it through its own cloneObject.
 */
package belvania.bol;

import belvania.IPOPrint;

public class Closure extends SetFunction {
	Expression set;

	@Override
	public BObject acceptPOG(IBVisitorNodes POG, BObject[] dest,Expression[] src) {
		return POG.visitNode(this, dest, src);
	}

	@Override
	public void setFields(BObject[] values) {
		set = (Expression)values[0];
	}

	@Override
	public boolean findDependency(BIdentifier variable) {
		return set.findDependency(variable);
	}

	public boolean isFree(BIdentifier[] idents) {
		return set.isFree(idents);
	}
	
	public void acceptPrint(IPOPrint print,StringBuffer sb,String indent) {
		// Dispatches to the printer overload for Closure.
		print.printFormat(this, sb, indent);
		
	}

	public Expression cloneObject() {
		Closure closureClone = new Closure();
		closureClone.set = set.cloneObject();
		return closureClone;
	}

	public Expression getSet() {
		return set;
	}

	public void setSet(Expression set) {
		this.set = set;
	}
	
	
}
