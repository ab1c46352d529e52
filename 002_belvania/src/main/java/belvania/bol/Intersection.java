/*
 * A binary set expression whose operands and shared logic come from its parent; it adds only
 * double dispatch to the proof obligation visitor and the printer.
 */
package belvania.bol;

import belvania.IPOPrint;

public class Intersection extends BinarySetExpression {

    @Override
    public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) {
        return pOG.visitNode(this, dest, src);
    }

    @Override
    public void acceptPrint(IPOPrint print, StringBuffer sb, String indent) {
        print.printFormat(this, sb, indent);
    }
}
