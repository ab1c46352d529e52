/*
 * Equivalence node whose left and right predicates are inherited. cloneObject builds a new
 * Equivalence from cloned operands, and the accept methods dispatch this type to the visitor and
 * printer.
 */
package belvania.bol;

import belvania.IPOPrint;

public class Equivalence extends BinaryPredicate
{
    @Override
    public Predicate cloneObject()
    {
        Equivalence equivalenceClone = new Equivalence();
        
        equivalenceClone.left = left.cloneObject();
        equivalenceClone.right = right.cloneObject();
        
        return equivalenceClone;
    }
    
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
