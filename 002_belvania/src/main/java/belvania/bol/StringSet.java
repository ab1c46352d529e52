/*
 * Leaf set expression with no operands. isFree returns true for any input, findDependency returns
 * false, and cloneObject returns a fresh instance; visits dispatch on this type.
 */
package belvania.bol;

import belvania.IPOPrint;

public class StringSet extends SetExpression {

//	methods

	/**
	 * @see belvania.bol.BObject#isFree(belvania.bol.BIdentifier[])
	 */
	@Override
	public boolean isFree(BIdentifier[] idents) {
			return true;
	}

	/** @see belvania.bol.Expression#findDependency(belvania.bol.BIdentifier) */
	@Override
	public boolean findDependency(BIdentifier identifier) {
		// With no operands there is nothing that could depend on the identifier.
		return false;
	}

	/** @see belvania.bol.Expression#cloneObject() */
	@Override
	public Expression cloneObject() {
		// No state to copy, so a new instance is a complete clone.
		return new StringSet();
	}

	@Override
	public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest,Expression[] src) {
		return pOG.visitNode(this,dest,src);
	}

	@Override
	public void acceptPrint(IPOPrint print, StringBuffer sb, String indent) {
		print.printFormat(this,sb,indent);
	}
}
