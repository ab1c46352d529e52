/*
 * Sequence-function node with a single operand expression. setFields takes that operand from the
 * first attribute, and the free-variable and dependency queries delegate to it unchanged.
 * cloneObject copies it through its own cloneObject, and the accept methods dispatch this node to
 * the visitor and printer.
 */
package belvania.bol;

import belvania.IPOPrint;

public class Permutation extends SequenceFunction {

	/**
	 * The only operand. Null until setFields or setExpression runs, and every delegating method
	 * then throws NullPointerException.
	 */
	Expression expression;

	/* (non-Javadoc)
	 * @see belvania.bol.BObject#setFields(belvania.bol.BObject[])
	 */
	public void setFields(BObject[] attributes) {
		// Only attributes[0] is read. An empty array throws ArrayIndexOutOfBoundsException.
		expression=(Expression)attributes[0];
	}
    /* (non-Javadoc)
     * @see belvania.bol.Expression#isFree(belvania.bol.BIdentifier[])
     */
    public boolean isFree(BIdentifier[] identifiers) {
        // The result is exactly the operand's answer, since the node has nothing else to check.
        return expression.isFree(identifiers);
    }
    /* (non-Javadoc)
     * @see belvania.bol.Expression#findDependency(belvania.bol.BIdentifier)
     */
    public boolean findDependency(BIdentifier identifier) {
        return expression.findDependency(identifier);
    }
	/* (non-Javadoc)
	 * @see belvania.bol.BObject#acceptPOG(belvania.IBVisitorNodes, belvania.bol.BObject[], belvania.bol.Expression[])
	 */
	public BObject acceptPOG(IBVisitorNodes visitorNodes, BObject[] dest, Expression[] src) {
		return visitorNodes.visitNode(this,dest,src);
	}

	/* (non-Javadoc)
	 * @see belvania.bol.BObject#cloneObject()
	 */
	public Expression cloneObject(){
		Permutation p= new Permutation();
		// The copy receives the operand's clone directly instead of going through setFields.
		p.expression=expression.cloneObject();
		return p;
	}
	
	/* (non-Javadoc)
	 * @see belvania.bol.BObject#acceptPrint(belvania.IPOPrint, java.lang.StringBuffer, java.lang.String)
	 */
	public void acceptPrint(IPOPrint visitor, StringBuffer dest, String indent) {
		visitor.printFormat(this,dest,indent);
	}
	/**
	 * @return */
	public Expression getExpression() {
		return expression;
	}

	/**
	 * @param expression2 */
	public void setExpression(Expression expression2) {
		expression = expression2;
	}

}
