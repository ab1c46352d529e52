/*
 * Expression wrapping a predicate, with freeness and cloning delegated to that predicate.
 */
package belvania.bol;

import belvania.IPOPrint;

public class BooleanExpression extends Expression {
	 Predicate predicate;
	 
	@Override
	public void setFields(BObject[] values) {
		this.predicate = (Predicate) values[0];
	}
	
	@Override
	public boolean findDependency(BIdentifier variable) {
		// Always reports no dependency, even if the wrapped predicate mentions the variable.
		return false;
	}
	
	@Override
	public Expression cloneObject(){
		BooleanExpression booleanExpressionClone = new BooleanExpression();
		// The copy's predicate comes from the predicate's cloneObject rather than this reference.
		booleanExpressionClone.predicate = this.predicate.cloneObject();
		return booleanExpressionClone;
	}

	@Override
	public boolean isFree(BIdentifier[] idents) {
		// Free exactly when the wrapped predicate is free.
		return predicate.isFree(idents);
	}

	@Override
	public BObject acceptPOG(IBVisitorNodes POG,BObject[] dest ,Expression[] src) {
		return POG.visitNode(this,dest,src);
	}

	@Override
	public void acceptPrint(IPOPrint print,StringBuffer sb,String indent) {
		print.printFormat(this, sb, indent);
		
	}

	public Predicate getPredicate() {
		return predicate;
	}

	public void setPredicate(Predicate predicate) {
		this.predicate = predicate;
	}
	

}
