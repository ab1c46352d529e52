/*
 * Range node that wraps one relation expression, which setFields takes from the first slot. The
 * freeness, dependency and clone queries all defer to that single operand, while print and proof
 * visits are dispatched back to the visitor.
 */
package belvania.bol;

import belvania.IPOPrint;

/**
 * Range node class. 
 *
 */
public class Range extends SetFunction {
	Expression relation;

	/**
	 * Only values[0] is read, so extra entries are ignored and an empty array throws.
	 */
	public void setFields(BObject[] values) {
		relation = (Expression) values[0];
	}
	
	public boolean isFree(BIdentifier[] idents) {
		// Relation stays null until setFields or setRelation runs, so calling this first throws
		// NullPointerException.
		return (relation.isFree(idents));
	}
	
	public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) {
		return pOG.visitNode(this, dest, src);
	}
	
	public boolean findDependency(BIdentifier bIdentifier){
		return relation.findDependency(bIdentifier);
	}
	
	public Expression cloneObject() {
		Range rangeClone = new Range();
		rangeClone.relation = this.relation.cloneObject();
		
		return rangeClone;
	}
	
	public void acceptPrint(IPOPrint print, StringBuffer sb, String indent){
		print.printFormat(this, sb, indent); 
	}
	
	//##############################################################################
	//                                 	METHODS SETS, GETS AND ADDS                 #
	//##############################################################################
	
	/**
	 * This method gets an expression 
	 * @return expression
	 */
	public Expression getRelation(){
		return relation;
	}
	
	/**
	 * This method sets an expression
	 * @param relation expression
	 */
	public void setRelation(Expression relation){
		this.relation = relation;
	}
}
