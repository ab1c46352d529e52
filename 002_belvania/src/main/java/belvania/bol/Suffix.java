/*
 * Sequence expression with a left and a right operand. setFields reads them from the first two
 * values, isFree requires both to be free, findDependency reports a dependency found on either
 * side, and cloneObject builds a new node from both operands' clones.
 */
package belvania.bol;

import belvania.IPOPrint;

public class Suffix extends SequenceExpression {

//	fields
	/** left of Suffix.*/
	Expression left;

	/** right of Suffix.*/
	Expression right;

//	methods

	/**
	 * @see belvania.bol.BObject#setFields(belvania.bol.BObject[])
	 */
	@Override
	public void setFields(BObject[] values) {
		// Slots 0 and 1 are left and right; any later values are ignored, and fewer than two
		// throws ArrayIndexOutOfBoundsException.
		left=(Expression)values[0];
		right=(Expression)values[1];
	}

	/**
	 * @see belvania.bol.BObject#isFree(belvania.bol.BIdentifier[])
	 */
	@Override
	public boolean isFree(BIdentifier[] idents) {
			// True only when both sides are free; right is not examined if left already fails.
			if (left.isFree(idents)
					&& right.isFree(idents))
				return true;
			else
				return false;
	}

	/**
	 * @see belvania.bol.BObject#acceptPOG(belvania.bol.IBVisitorNodes, belvania.bol.BObject[], belvania.bol.Expression[])
	 */
	@Override
	public BObject acceptPOG(IBVisitorNodes pOG,BObject[] dest,Expression[] src) {
			return pOG.visitNode(this,dest,src);
	}

	/** @see belvania.bol.Expression#findDependency(belvania.bol.BIdentifier) */
	@Override
	public boolean findDependency(BIdentifier bIdentifier) {
		// Returns true if either side depends on the identifier; right is only asked when left
		// reports no dependency.
		if (! left.findDependency(bIdentifier) && ! right.findDependency(bIdentifier))
			return false;
		else
			return true;
	}

	/** @see belvania.bol.Expression#cloneObject() */
	@Override
	public Expression cloneObject() {
		Suffix suffixClone=new Suffix();
		// Both fields are set directly, so the clone holds each operand's cloneObject result
		// rather than this node's operands.
		suffixClone.left=left.cloneObject();
		suffixClone.right=right.cloneObject();
		return suffixClone;
	}

	@Override
	public void acceptPrint(IPOPrint print, StringBuffer sb, String indent) {
		print.printFormat(this,sb,indent);

	}

	public Expression getLeft() {
		return left;
	}

	public void setLeft(Expression left) {
		this.left = left;
	}

	public Expression getRight() {
		return right;
	}

	public void setRight(Expression right) {
		this.right = right;
	}
}
