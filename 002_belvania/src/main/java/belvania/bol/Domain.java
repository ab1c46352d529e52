/*
 * Domain node wrapping one relation expression. setFields stores it, isFree and findDependency
 * defer to it, cloneObject copies it, and the accept methods dispatch this node.
 */
package belvania.bol;

import belvania.IPOPrint;

public class Domain extends SetFunction
{
    Expression relation;

    /**
     * Reads only index 0, which must be an Expression.
     */
    @Override
    public void setFields(BObject[] values)
    {
        relation = (Expression) values[0];
    }
    
    @Override
    public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) 
    {
        return pOG.visitNode(this, dest, src);
    }
    
    /**
     * The node has no identifiers of its own, so its freedom and its dependencies are exactly
     * those of the relation.
     */
    @Override
    public boolean isFree(BIdentifier[] idents)
    {
        return relation.isFree(idents);
    }
    
    @Override
    public boolean findDependency(BIdentifier bIdentifier) 
    {
        return relation.findDependency(bIdentifier);
    }
    
    @Override
    public Expression cloneObject() 
    {
        Domain domainClone = new Domain();
        
        domainClone.relation = relation.cloneObject();
        
        return domainClone;
    }

    @Override
    public void acceptPrint(IPOPrint print, StringBuffer sb, String indent)
    {
        print.printFormat(this, sb, indent);
    }

    public Expression getRelation() {
        return relation;
    }

    public void setRelation(Expression relation) {
        this.relation = relation;
    }
}
