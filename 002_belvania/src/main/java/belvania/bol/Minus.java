/*
 * A binary arithmetic node whose left and right operands live in the parent class; it adds a
 * recursive clone and double dispatch to the visitor and printer.
 */
package belvania.bol;

import belvania.IPOPrint;

public class Minus extends BinaryArithmeticExpression {

    @Override
    public Expression cloneObject() {
        Minus minusClone = new Minus();
        // Both operands are cloned, so the copy shares no subtree with this node.
        minusClone.left = left.cloneObject();
        minusClone.right = right.cloneObject();
        return minusClone;
    }

    @Override
    public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) {
        return pOG.visitNode(this, dest, src);
    }

    @Override
    public void acceptPrint(IPOPrint print, StringBuffer sb, String indent) {
        print.printFormat(this, sb, indent);
    }

}
