/*
 * Represents an ISeq1 node over a single expression: checks and cloning go through that
 * expression, while acceptPOG and acceptPrint let the visitor and printer pick their ISeq1
 * overload.
 */
package belvania.bol;

import belvania.IPOPrint;

public class ISeq1 extends SequenceFunction {
	Expression expression;

	@Override
	public void setFields(BObject[] values) {
		this.expression = (Expression)values[0];
	}
	
	@Override
	public boolean isFree(BIdentifier[] idents) {
		// Fails with NullPointerException if neither setFields nor setExpression has set the
		// expression.
		return expression.isFree(idents);
	}
	
	@Override
	public boolean findDependency(BIdentifier identifier) {
		return expression.findDependency(identifier);
	}
	
	@Override
	public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) {
		// Passing this with its static type ISeq1 binds the visitor's ISeq1 overload.
		return pOG.visitNode(this, dest, src);
	}
	
	@Override
	public Expression cloneObject() {
		ISeq1 iSeq1Clone = new ISeq1();
		iSeq1Clone.expression = this.expression.cloneObject();
		return iSeq1Clone;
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
