/*
 * Ordered-pair equality predicate that inherits its operands and cloning; it only adds dispatch to
 * the visitor and printer overloads for this type.
 */
package belvania.bol;

import belvania.IPOPrint;

public class EqualOrderedPair extends CompareOrderedPairExpression
{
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
