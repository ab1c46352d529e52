/*
 * Empty set literal that holds no state: it depends on no identifier, is free for any list, and
 * clones to a new EmptySet.
 */
package belvania.bol;

import belvania.IPOPrint;

public class EmptySet extends SetExpression
{    
    @Override
    public boolean findDependency(BIdentifier bIdentifier) {
        return false;
    }
    
    @Override
    public boolean isFree(BIdentifier[] idents)
    {
        return true;
    }
    
    @Override
    public Expression cloneObject()
    {
        return new EmptySet();
    }
    
    /**
     * The visitor's result for this node is returned unchanged.
     */
    @Override
    public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) 
    {
        return pOG.visitNode(this, dest, src);
    }


    @Override
    public void acceptPrint(IPOPrint print, StringBuffer sb, String indent) 
    {
        print.printFormat(this, sb, indent);
    }
}
