package belvania.bol;

import belvania.IPOPrint;

/* Represents the  APPEND
 */

public class Append extends SequenceExpression
{
	Expression left;
	 Expression right;
	
	public BObject acceptPOG(IBVisitorNodes pOG,BObject[] dest,Expression src[]){return pOG.visitNode(this,dest,src);}
	
	public void setFields(BObject[] values)
	{
		// Needs at least two values, left first and right second; both must be Expressions.
		left =(Expression) values[0];
		right =(Expression) values[1];
	}
	
	public boolean isFree(BIdentifier[] idents)
	{
	// Free only when both sides are free; right is not checked if left is not.
	if (left.isFree(idents))
		if (right.isFree(idents))
			return true;

	return false;
	}

	public boolean findDependency(BIdentifier bIdentifier)
	{
	// True if either side depends on the identifier; right is skipped when left already does.
	if (left.findDependency(bIdentifier)||
		right.findDependency(bIdentifier))
			return true;
	
	return false;
	}

	public Expression cloneObject(){
		Append appendClone = new Append();
		// Both operands are cloned so the copy shares no subtree with this node.
		appendClone.left  = (Expression) left.cloneObject();
		appendClone.right = (Expression) right.cloneObject();
		
		return appendClone;
	}
	
	public void acceptPrint(IPOPrint print,
							StringBuffer sb,
							String indent)
							{print.printFormat(this,sb,indent);}
	
	/**
	 * Returns the left.
	 * @return Expression
	 */
	public Expression getLeft()
	{
		return left;
	}

	/**
	 * Sets the left.
	 * @param left The left to set
	 */
	public void setLeft(Expression left)
	{
		this.left = left;
	}

	/**
	 * Returns the right.
	 * @return Expression
	 */
	public Expression getRight()
	{
		return right;
	}

	/**
	 * Sets the right.
	 * @param right The right to set
	 */
	public void setRight(Expression right)
	{
		this.right = right;
	}

}
