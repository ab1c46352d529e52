package belvania.bol;

import belvania.IPOPrint;

/**
 * Prefix node class. 
 *
 */
public class Prefix extends SequenceExpression {
	Expression left, right;
	
	/**
	 * Expects the left operand at index 0 and the right at index 1, both Expressions; other types
	 * throw ClassCastException.
	 */
	public void setFields(BObject[] values) {
		left = (Expression) values[0];
		right = (Expression) values[1];
	}
	
	public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) {		
		return pOG.visitNode(this, dest, src);
	}
	
	public boolean isFree(BIdentifier[] idents) {
		if (left.isFree(idents) && 
			right.isFree(idents)) {
			
			return true;
		}
		return false;
	}
	
	/**
	 * Short-circuits: the right operand is not examined once the left one depends on the
	 * identifier.
	 */
	public boolean findDependency(BIdentifier bIdentifier){
		if (left.findDependency(bIdentifier) || 
				right.findDependency(bIdentifier)){
			return true;
		}
		return false;
	}
	
	/**
	 * Both operands are cloned deeply so later changes to either tree stay separate.
	 */
	public Expression cloneObject() {
		Prefix prefixClone = new Prefix();
		prefixClone.left = this.left.cloneObject();
		prefixClone.right = this.right.cloneObject();
		
		return prefixClone;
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
	 * This method gets the to right  expression
	 * @return right
	 */
	public Expression getRight(){
		return right;
	}
	
	/**
	 * This method sets the to right expression
	 * @param right expression
	 */
	public void setRight (Expression right){
		this.right = right;
	}

}
