/*
 * Sequence concatenation node holding a left and a right operand expression. setFields fills them,
 * isFree and findDependency combine both sides, cloneObject copies both, and the accept methods
 * dispatch to a visitor or printer.
 */
package belvania.bol;

import belvania.IPOPrint;

public class Concatenate extends SequenceExpression
{
    Expression left;
    Expression right;

    @Override
    public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) 
    {
        return pOG.visitNode(this, dest, src);
    }

    @Override
    public void setFields(BObject[] values) 
    {
        left = (Expression) values[0];
        right = (Expression) values[1];
    }
    
    @Override
    public boolean isFree(BIdentifier[] idents)
    {
        if(left.isFree(idents) && right.isFree(idents))
            return true;
        return false;
    }
    
    /**
     * True when either operand depends on the identifier; the right side is asked only when the
     * left side says no.
     */
    @Override
    public boolean findDependency(BIdentifier bIdentifier) 
    {
        if(left.findDependency(bIdentifier) || right.findDependency(bIdentifier))
            return true;
        return false;
    }
    
    @Override
    public Expression cloneObject()
    {
        // Each operand is replaced by its own cloneObject result instead of the original
        // reference.
        Concatenate concatenateClone = new Concatenate();
        
        concatenateClone.left = left.cloneObject();
        concatenateClone.right = right.cloneObject();
        
        return concatenateClone;
    }
    
    @Override
    public void acceptPrint(IPOPrint print, StringBuffer sb, String indent)
    {
        print.printFormat(this, sb, indent);
    }

    public Expression getLeft() {
        return left;
    }

    public void setLeft(Expression left) {
        this.left = left;
    }

    public Expression getRight() {
        return right;
    }

    public void setRight(Expression right) {
        this.right = right;
    }
}
