/*
 * Holds a list of expressions filled by setFields. isFree is true only when every element reports
 * true, and findDependency is true when any element does. cloneObject copies each element into a
 * fresh array and passes it back through setFields. With no elements, isFree yields true and
 * findDependency yields false.
 */
package belvania.bol;

import belvania.IPOPrint;

public class GeneralizedConcatenation extends SequenceFunction {

	Expression[] expressions;


	public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest,
			Expression[] src) {
		return (BObject) pOG.visitNode(this, dest, src);
	}
	public boolean isFree(BIdentifier[] idents) {
		for (int i = 0; i < expressions.length; i++) {
			if (!expressions[i].isFree(idents)) {
				return false;
			}
		}
		return true;
	}

	public void setFields(BObject[] values) {
		// Each value is cast to Expression, so any other type throws ClassCastException.
		expressions = new Expression[values.length];

		for (int i = 0; i < values.length; i++) {
			expressions[i] = (Expression) values[i];
		}
	}

	public boolean findDependency(BIdentifier id) {
		// Returns at the first element that reports a dependency; later elements are not visited.
		for (int i = 0; i < expressions.length; i++) {
			if (expressions[i].findDependency(id)) {
				return true;
			}
		}

		return false;

	}

	public void acceptPrint(IPOPrint print, StringBuffer buffer, String free) {
		print.printFormat(this, buffer, free);
	}


	public Expression cloneObject(){
		GeneralizedConcatenation ret = new GeneralizedConcatenation();

		// Filled in index order and handed to setFields, which copies the references into a new
		// Expression array for the clone.
		BObject[] bo = new BObject[expressions.length];

		for (int i = 0; i < expressions.length; i++) {
			bo[i] = expressions[i].cloneObject();
		}

		ret.setFields(bo);

		return ret;
	}

	public Expression[] getExpressions() {
		return expressions;
	}
	public void setExpressions(Expression[] expressions) {
		this.expressions = expressions;
	}

	public Expression getExpression(int i) {
		return expressions[i];
	}

	/**
	 * Replaces one element in place, and an index out of range throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void setExpression(Expression expression, int i) {
		this.expressions[i] = expression;
	}

}
