/*
 * Wraps one expression in an ISeq node that passes freeness and dependency checks to it, copies it
 * deeply on clone, and hands itself to visitors and printers.
 */
package belvania.bol;

import belvania.IPOPrint;

public class ISeq extends SequenceFunction {
	Expression expression;
	
	@Override
	public void setFields(BObject[] values) {
		// Only the first value is read; extra values are ignored and an empty array throws.
		this.expression = (Expression) values[0];
	}
	@Override
	public boolean isFree(BIdentifier[] idents) {
		return this.expression.isFree(idents);
	}
	@Override
	public boolean findDependency(BIdentifier identifier) {
		return this.expression.findDependency(identifier);
	}
	@Override
	public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) {
		return pOG.visitNode(this, dest, src);
	}
	
	@Override
	public Expression cloneObject() {
		ISeq iSeqClone = new ISeq();
		// The child is cloned too, so edits to the copy leave this node untouched.
		iSeqClone.expression = this.expression.cloneObject();
		return iSeqClone;
	}

	@Override
	public void acceptPrint(IPOPrint print, StringBuffer sb, String indent) {
		print.printFormat(this, sb, indent);
		
	}

	/**
	 * @return the expression
	 */
	public Expression getExpression() {
		return expression;
	}
	/**
	 * @param expression the expression to set
	 */
	public void setExpression(Expression expression) {
		this.expression = expression;
	}
}
