/*
 * Sequence-function node holding one operand expression. The operand is taken from the first value
 * in setFields, answers isFree and findDependency on the node's behalf, and is cloned into a fresh
 * Seq1 by cloneObject; acceptPOG and acceptPrint send this node to the matching visitor overload.
 */
package belvania.bol;

import belvania.IPOPrint;

public class Seq1 extends SequenceFunction {

//	fields
	/** expression of Seq1.*/
	Expression expression;

//	methods

	/**
	 * @see belvania.bol.BObject#setFields(belvania.bol.BObject[])
	 */
	@Override
	public void setFields(BObject[] values) {
		// Only values[0] is used; a non-Expression there throws ClassCastException and an empty
		// array throws ArrayIndexOutOfBoundsException.
		expression=(Expression)values[0];

	}

	/**
	 * @see belvania.bol.BObject#acceptPOG(belvania.bol.IBVisitorNodes, belvania.bol.BObject[], belvania.bol.Expression[])
	 */
	@Override
	public BObject acceptPOG(IBVisitorNodes pOG,BObject[] dest,Expression[] src) {
		return pOG.visitNode(this,dest,src);
	}
	/**
	 * @see belvania.bol.BObject#isFree(belvania.bol.BIdentifier[])
	 */
	@Override
	public boolean isFree(BIdentifier[] idents) {
			return expression.isFree(idents);
	}

	/** @see belvania.bol.Expression#findDependency(belvania.bol.BIdentifier) */
	@Override
	public boolean findDependency(BIdentifier identifier) {
		return expression.findDependency(identifier);
	}

	/** @see belvania.bol.Expression#cloneObject() */
	@Override
	public Expression cloneObject() {
		Seq1 seq1Clone=new Seq1();
		// Bypasses setFields and stores the operand's clone straight into the new node's field.
		seq1Clone.expression=expression.cloneObject();
		return seq1Clone;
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
