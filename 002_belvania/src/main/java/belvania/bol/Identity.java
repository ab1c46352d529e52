/*
 * Represents an Identity node over one set expression, passing free-variable and dependency checks
 * to it and deep-copying it on clone.
 */
package belvania.bol;

import belvania.IPOPrint;

public class Identity extends SetFunction {
	Expression set;

	@Override
	public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) {
		return pOG.visitNode(this, dest, src);
	}
	

	@Override
	public void setFields(BObject[] values) {
		// Reads only values[0]; a non-Expression there throws ClassCastException.
		set = (Expression)values[0];
	}

	@Override
	public boolean isFree(BIdentifier[] idents) {
		return set.isFree(idents);
	}
	
	@Override
	public boolean findDependency(BIdentifier identifier) {
		return set.findDependency(identifier);
	}
	
	@Override
	public Expression cloneObject() {
		Identity identityClone = new Identity();
		// The set is cloned as well, so the copy shares no subtree with this node.
		identityClone.set = this.set.cloneObject();
		return identityClone;
	}

	@Override
	public void acceptPrint(IPOPrint print, StringBuffer sb, String indent) {
		print.printFormat(this, sb, indent);
		
	}

	/**
	 * @return the set
	 */
	public Expression getSet() {
		return set;
	}

	/**
	 * @param set the set to set
	 */
	public void setSet(Expression set) {
		this.set = set;
	}
}
