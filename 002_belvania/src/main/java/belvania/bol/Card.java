/*
 * Cardinality node over a single expression taken from the first field slot. Freeness and
 * dependency are those of that expression.
 */
package belvania.bol;

import belvania.IPOPrint;

public class Card extends SetFunction {
	Expression expression;

	public void setFields(BObject[] values) {
		this.expression = (Expression) values[0];
	}
	
	@Override
	public boolean isFree(BIdentifier[] idents) {
		return this.expression.isFree(idents);
	}

	@Override
	public boolean findDependency(BIdentifier variable) {
		return this.expression.findDependency(variable);
	}
	
	@Override
	public Expression cloneObject(){
		Card cardClone = new Card();
		// Sets the clone's expression through the setter, using the expression's own cloneObject
		// result.
		cardClone.setExpression(this.expression.cloneObject());
		return cardClone;
	}

	@Override
	public BObject acceptPOG(IBVisitorNodes POG,BObject[] dest ,Expression[] src) {
		// Dispatches to the visitor overload for Card with the destination and source arrays
		// passed on unchanged.
		return POG.visitNode(this, dest,src);
	}

	@Override
	public void acceptPrint(IPOPrint print,StringBuffer sb,String indent) {
		print.printFormat(this, sb, indent);
		
	}

	public Expression getExpression() {
		return expression;
	}

	public void setExpression(Expression expression) {
		this.expression = expression;
	}
	
	
}
