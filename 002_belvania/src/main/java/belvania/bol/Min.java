/*
 * A set function over one integer-set expression taken from values[0]. Freeness and dependency
 * delegate to that expression, cloning copies it recursively, and the accept methods dispatch this
 * node to the proof obligation visitor or the printer.
 */
package belvania.bol;

import belvania.IPOPrint;

public class Min extends SetFunction {

    Expression integerSet;

    @Override
    public void setFields(BObject[] values) {
        integerSet = (Expression) values[0];
    }

    @Override
    public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) {
        return pOG.visitNode(this, dest, src);
    }

    @Override
    public boolean isFree(BIdentifier[] idents) {
        return integerSet.isFree(idents);
    }

    @Override
    public boolean findDependency(BIdentifier bIdentifier) {
        return integerSet.findDependency(bIdentifier);
    }

    @Override
    public Expression cloneObject() {
        Min minClone = new Min();
        // Cloning the operand rather than sharing it keeps the copy independent of this node's
        // subtree, so edits to one tree never reach the other.
        minClone.integerSet = integerSet.cloneObject();
        return minClone;
    }

    @Override
    public void acceptPrint(IPOPrint print, StringBuffer sb, String indent) {
        print.printFormat(this, sb, indent);
    }

    /**
     * @return the integerSet
     */
    public Expression getIntegerSet() {
        return integerSet;
    }

    /**
     * @param integerSet the integerSet to set
     */
    public void setIntegerSet(Expression integerSet) {
        this.integerSet = integerSet;
    }
}
