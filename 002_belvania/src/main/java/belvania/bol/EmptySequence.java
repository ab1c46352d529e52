/*
 * Empty sequence literal with no operands, so isFree is always true, findDependency is always
 * false, and cloneObject just returns a new instance.
 */
package belvania.bol;

import belvania.IPOPrint;

public class EmptySequence extends SequenceExpression
{
    /**
     * Passes this node to the visitor's EmptySequence overload and returns its result.
     */
    @Override
    public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) 
    {
        return pOG.visitNode(this, dest, src);
    }
    
    @Override
    public boolean isFree(BIdentifier[] idents)
    {
        return true;
    }
    
    @Override
    public boolean findDependency(BIdentifier bIdentifier) 
    {
        return false;
    }
    
    @Override
    public void acceptPrint(IPOPrint print, StringBuffer sb, String indent) 
    {
        print.printFormat(this, sb, indent);
    }
    
    @Override
    public Expression cloneObject()
    {
        EmptySequence emptySequenceClone = new EmptySequence();
        
        return emptySequenceClone;
    }
}
