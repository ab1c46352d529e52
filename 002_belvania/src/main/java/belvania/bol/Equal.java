/*
 * Arithmetic equality predicate that relies on its parent for operands; the accept methods route
 * it to the visitor and printer overloads.
 */
package belvania.bol;

import belvania.IPOPrint;

public class Equal extends CompareArithmeticExpression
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
