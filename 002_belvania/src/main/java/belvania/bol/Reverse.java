/*
 * Sequence-function node that wraps one operand expression and forwards its queries to it.
 * setFields takes the operand from the first value, isFree and findDependency return the operand's
 * answer unchanged, and cloneObject builds a new node around the operand's own clone. acceptPOG
 * and acceptPrint hand this node to the visitor or printer so the overload for this type runs.
 */
package belvania.bol;

import belvania.IPOPrint;

public class Reverse extends SequenceFunction {

//	fields
	/** expression of Reverse.*/
	Expression expression;

//	methods

	/**
	 * @see belvania.bol.BObject#setFields(belvania.bol.BObject[])
	 */
	@Override
	public void setFields(BObject[] values) {
		// Only values[0] is read and cast; later slots are ignored, and an empty array throws
		// ArrayIndexOutOfBoundsException.
		expression=(Expression)values[0];
	}

	/**
	 * @see belvania.bol.BObject#isFree(belvania.bol.BIdentifier[])
	 */
	@Override
	public boolean isFree(BIdentifier[] idents) {
		return expression.isFree(idents);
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
	public boolean findDependency(BIdentifier identifier) {
		return expression.findDependency(identifier);
	}

	/** @see belvania.bol.Expression#cloneObject() */
	@Override
	public Expression cloneObject() {
		Reverse reverseClone=new Reverse();
		// Assigned directly rather than through setFields, so the clone holds the operand's
		// cloneObject result instead of sharing this node's operand.
		reverseClone.expression=expression.cloneObject();
		return reverseClone;
	}

	@Override
	public void acceptPrint(IPOPrint print, StringBuffer sb, String indent) {
		print.printFormat(this,sb,indent);

	}

	public Expression getExpression() {
		return expression;
	}

	public void setExpression(Expression expression) {
		this.expression = expression;
	}

}
