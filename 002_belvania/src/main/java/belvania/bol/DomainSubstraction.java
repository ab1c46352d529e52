/*
 * Binary set node over inherited operands; its accept methods pass this concrete type to the
 * visitor and printer overloads.
 */
package belvania.bol;

import belvania.IPOPrint;

public class DomainSubstraction extends BinarySetExpression
{
    @Override
    public void acceptPrint(IPOPrint print, StringBuffer sb, String indent)
    {
        print.printFormat(this, sb, indent);
    }
    
        @Override
    public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) 
    {
        return pOG.visitNode(this, dest, src);
    }
}
