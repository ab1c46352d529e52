package belvania.bol;

import belvania.IPOPrint;

/**
 * Prepend node class. 
 *
 */
public class Prepend extends SequenceExpression {
	Expression left;
	BBaseElement right;

	/**
	 * Index 1 must be a BBaseElement, narrower than the Expression on the left; any other node
	 * throws ClassCastException.
	 */
	public void setFields(BObject[] values) {
		left = (Expression) values[0];
		right = (BBaseElement) values[1];
		
	}
	
	public boolean isFree(BIdentifier[] idents) {
		if (left.isFree(idents) && 
				right.isFree(idents)) {
				
				return true;
			}
			return false;
	}
	
	public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) {		
		return pOG.visitNode(this, dest, src);
	}
	
	public boolean findDependency(BIdentifier bIdentifier){
		if (left.findDependency(bIdentifier) || 
				right.findDependency(bIdentifier)){
			return true;
		}
		return false;
	}
	
	public Expression cloneObject() {
		Prepend prependClone = new Prepend();
		prependClone.left = this.left.cloneObject();
		// The cast back to BBaseElement holds only if the element's clone keeps that type.
		prependClone.right = (BBaseElement)this.right.cloneObject();
		
		return prependClone;
	}
	
	public void acceptPrint(IPOPrint print, StringBuffer sb, String indent){
		print.printFormat(this, sb, indent); 
	}
	
	//##############################################################################
	//                                 	METHODS SETS, GETS AND ADDS                 #
	//##############################################################################
	
	/**
	 * This method gets the to left expression
	 * @return left
	 */
	public Expression getLeft(){
		return left;
	}
	
	/**
	 * This method sets the to left expression
	 * @param left expression
	 */
	public void setLeft (Expression left){
		this.left = left;
	}
	
	/**
	 * This method gets the to right expression
	 * @return right
	 */
	public BBaseElement getRight(){
		return right;
	}
	
	/**
	 * This method sets the to right expression
	 * @param right expression
	 */
	public void setRight (BBaseElement right){
		this.right = right;
	}

}
