/*
 * A set expression built from two bound expressions, left and right, which setFields fills in that
 * order. Freeness, dependency and cloning all recurse into both bounds, and the accept methods
 * dispatch this node to the visitor or printer.
 */
package belvania.bol;

import belvania.IPOPrint;

public class Interval extends SetExpression {

    Expression left;
    Expression right;

    @Override
    public void setFields(BObject[] values) {
        // values[0] becomes the left bound and values[1] the right; a shorter array throws
        // ArrayIndexOutOfBoundsException and a non-Expression element throws ClassCastException.
        left = (Expression) values[0];
        right = (Expression) values[1];
    }

    @Override
    public boolean isFree(BIdentifier[] idents) {
        // The interval is free only when both bounds are free; left is checked first, and right is
        // skipped if left fails.
        if (left.isFree(idents) && right.isFree(idents)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean findDependency(BIdentifier bIdentifier) {
        if (left.findDependency(bIdentifier) || right.findDependency(bIdentifier)) {
            return true;
        }
        return false;
    }

    @Override
    public Expression cloneObject() {
        Interval intervalClone = new Interval();
        // Both bounds are cloned, so editing the copy leaves this interval's subtrees unchanged.
        intervalClone.left = left.cloneObject();
        intervalClone.right = right.cloneObject();
        return intervalClone;
    }

    @Override
    public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) {
        return pOG.visitNode(this, dest, src);
    }

    @Override
    public void acceptPrint(IPOPrint print, StringBuffer sb, String indent) {
        print.printFormat(this, sb, indent);
    }

    /**
     * @return the left
     */
    public Expression getLeft() {
        return left;
    }

    /**
     * @param left the left to set
     */
    public void setLeft(Expression left) {
        this.left = left;
    }

    /**
     * @return the right
     */
    public Expression getRight() {
        return right;
    }

    /**
     * @param right the right to set
     */
    public void setRight(Expression right) {
        this.right = right;
    }
}
