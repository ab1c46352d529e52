package belvania.bol;

import belvania.IPOPrint;

/**
 * Power set node class. 
 *
 */
public class PowerSet extends SetFunction {
	Expression[] sets;

	/**
	 * Every value becomes one set operand in the same order; each must be an Expression or the
	 * cast throws ClassCastException. An empty array gives no operands.
	 */
	public void setFields(BObject[] values) {
		sets = new Expression[values.length];
		for (int i = 0; i < values.length; i++)
			sets[i] = (Expression) values[i];
	}

	/**
	 * True only when every operand is free of idents; with no operands it is vacuously true.
	 */
	public boolean isFree(BIdentifier[] idents) {		
		for (int i = 0; i < sets.length; i++) {
			if (!sets[i].isFree(idents)) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Stops at the first operand that depends on the identifier; found stays false, so reaching
	 * the end always means no dependency.
	 */
	public boolean findDependency(BIdentifier bIdentifier){
		boolean found = false;
		for (int i = 0; i < sets.length; i++) 
			if (sets[i].findDependency(bIdentifier))
				return true;
		return found;
	}
	
	public Expression cloneObject() {
		PowerSet powerSetClone = new PowerSet();
		// A fresh array is built so the clone never shares the operand array or its entries with
		// this node.
		powerSetClone.sets = new Expression[sets.length];
		for (int i = 0; i < sets.length; i++) 
			powerSetClone.sets[i] = sets[i].cloneObject();
		
		return powerSetClone;
	}
		
	public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) {
		return pOG.visitNode(this, dest, src);
	}
	
	public void acceptPrint(IPOPrint print, StringBuffer sb, String indent){
		print.printFormat(this, sb, indent); 
	}
	
	//##############################################################################
	//                                 	METHODS SETS, GETS AND ADDS                 #
	//##############################################################################
	
	/**
	 * This method gets a array of expressions
	 * @return Expression[]
	 */
	public Expression[] getSets(){
		// Returns the live array, so changes made through it alter this node.
		return sets;
	}
	
	/**
	 * This method sets a array of expression
	 * @param sets Expression[]
	 */
	public void setSets(Expression [] sets){
		this.sets = sets;
	}
	
	/**
	 * This method gets a expression in the i position
	 * @param i integer 
	 * @return set Expression
	 */
	public Expression getSet (int i){
		return sets[i];
	}
	
	/**
	 * This method sets a expression in the i position
	 * @param set expression
	 * @param i integer 
	 */
	public void setSets(Expression set, int i){
		sets[i] = set;
	}
}
