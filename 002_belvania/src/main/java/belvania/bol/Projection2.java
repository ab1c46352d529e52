package belvania.bol;

import belvania.IPOPrint;

/**
 * Projection 2 node class. 
 *
 */
public class Projection2 extends SetFunction {
	Expression set1, set2;
	
	/**
	 * Expects exactly two Expression values, index 0 into set1 and index 1 into set2.
	 */
	public void setFields(BObject[] values) {
		set1 = (Expression) values[0];
		set2 = (Expression) values[1];
	}
		
	public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) {		
		return pOG.visitNode(this, dest, src);
	}
	
	/**
	 * Free only when both sets are free; set2 is skipped once set1 fails.
	 */
	public boolean isFree(BIdentifier[] idents) {
		if (set1.isFree(idents) && 
			set2.isFree(idents)) {
			
			return true;
		}
		return false;
	}
	
	public boolean findDependency(BIdentifier bIdentifier){
		if (set1.findDependency(bIdentifier) || 
				set2.findDependency(bIdentifier)){
			return true;
		}
		return false;
	}
	
	public Expression cloneObject() {
		Projection2 projection2Clone = new Projection2();
		// Both sets are cloned deeply so the copy can be changed independently.
		projection2Clone.set1 = this.set1.cloneObject();
		projection2Clone.set2 = this.set2.cloneObject();
		
		return projection2Clone;
	}
	
	public void acceptPrint(IPOPrint print, StringBuffer sb, String indent){
		print.printFormat(this, sb, indent); 
	}
	
	//##############################################################################
	//                                 	METHODS SETS, GETS AND ADDS                 #
	//##############################################################################
	
	/**
	 * This method gets expression on set1 variable
	 * @return Expression set1
	 */
	public Expression getSet1(){
		return set1;
	}
	
	/**
	 * This method set a expression in the set1 variable 
	 * @param set1 Expression
	 */
	public void setSet1(Expression set1){
		this.set1 = set1;
	}
	
	/**
	 * This method gets expression on set2 variable
	 * @return Expression set2
	 */
	public Expression getSet2(){
		return set2;
	}
	
	/**
	 * This method set a expression in the set2 variable 
	 * @param set2 Expression
	 */
	public void setSet2(Expression set2){
		this.set2 = set2;
	}	
}
