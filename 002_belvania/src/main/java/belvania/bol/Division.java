/*
 * Arithmetic division node whose operands come from its binary arithmetic parent. cloneObject
 * rebuilds a Division from cloned operands, and the accept methods dispatch to the Division
 * overloads.
 */
package belvania.bol;

import belvania.IPOPrint;

public class Division extends BinaryArithmeticExpression
{
    @Override
    public Expression cloneObject()
    {
        Division divisionClone = new Division();
        
        divisionClone.left = left.cloneObject();
        divisionClone.right = right.cloneObject();
        
        return divisionClone;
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
