package belvania.bol;

import belvania.IPOPrint;

/**
 * Pair expression whose fields must both be set before any query is made.
 */
public class OrderedPair extends BBaseElement {

	/*
	 * Composition of the ordered pair (left,right)
	 */
	Expression left,right;

	/* (non-Javadoc)
	 * @see belvania.bol.BObject#setFields(belvania.bol.BObject[])
	 */
	public void setFields(BObject[] attributes) {
		// Attribute 0 is the left component and attribute 1 the right; any further attributes are
		// ignored.
		left=(Expression)attributes[0];
		right=(Expression)attributes[1];
	}
	/** Return a boolean true if the identifier is not in the expression*/
	public boolean isFree(BIdentifier[] identifier){
		// Free only when both components are free.
		if (left.isFree(identifier) && right.isFree(identifier)) return true;
		return false;
	}
	/* (non-Javadoc)
	 * @see belvania.bol.BObject#acceptPOG(belvania.IBVisitorNodes, belvania.bol.BObject[], belvania.bol.Expression[])
	 */
	public BObject acceptPOG(IBVisitorNodes visitor, BObject[] dest, Expression[] src) {
		return visitor.visitNode(this,dest,src);
	}

    public boolean findDependency(BIdentifier identifier){
        // Short-circuits: the right side is not examined when the left already depends on the
        // identifier.
        if (left.findDependency(identifier)||right.findDependency(identifier)) return true;
        return false;
    }
    
	public Expression cloneObject(){
		// Deep copy: both components are cloned.
		OrderedPair order = new OrderedPair();
		order.left=left.cloneObject();
		order.right=right.cloneObject();
		return order;
	}
	
	/* (non-Javadoc)
	 * @see belvania.bol.BObject#acceptPrint(belvania.IPOPrint, java.lang.StringBuffer, java.lang.String)
	 */
	public void acceptPrint(IPOPrint visitor, StringBuffer dest, String indent) {
		visitor.printFormat(this,dest,indent);
	}


	/**
	 * @return */
	public Expression getLeft() {
		return left;
	}

	/**
	 * @return */
	public Expression getRight() {
		return right;
	}

	/**
	 * @param expression */
	public void setLeft(Expression expression) {
		left = expression;
	}

	/**
	 * @param expression */
	public void setRight(Expression expression) {
		right = expression;
	}

}
