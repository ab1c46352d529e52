/*
 * Rel node holding one relation expression, which setFields takes from the first slot. Freeness,
 * dependency and cloning all defer to that operand, and print and proof visits are dispatched back
 * to the visitor.
 */
package belvania.bol;

import belvania.IPOPrint;

/**
 * Rel node class. 
 *
 */
public class Rel extends SetFunction {
	Expression relation;

	public void setFields(BObject[] values) {
		// Only values[0] is used, so further entries are dropped and an empty array throws.
		relation = (Expression) values[0];
	}
	
	public boolean isFree(BIdentifier[] idents) {
		return (relation.isFree(idents));
	}
	
	public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) {
		return pOG.visitNode(this, dest, src);
	}
	
	public boolean findDependency(BIdentifier bIdentifier){
		return relation.findDependency(bIdentifier);
	}
	
	public Expression cloneObject() {
		Rel relClone = new Rel();
		// The copy gets its own cloned relation rather than sharing this one.
		relClone.relation = this.relation.cloneObject();
					
		return relClone;
	}
	
	public void acceptPrint(IPOPrint print, StringBuffer sb, String indent){
		print.printFormat(this, sb, indent); 
	}
	//##############################################################################
	//                                 	METHODS SETS, GETS AND ADDS                 #
	//##############################################################################
	
	/**
	 * This method gets a expression
	 * @return relation
	 */
	public Expression getRelation(){
		return relation;
	}
	
	/**
	 * This method sets a relation
	 * @param relation expression
	 */
	public void setRelation(Expression relation){
		this.relation = relation;
	}
}
