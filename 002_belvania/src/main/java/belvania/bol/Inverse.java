/*
 * A set function node over one operand expression. Freeness and dependency are delegated to that
 * operand, cloning copies it recursively, and the accept methods dispatch this node to the proof
 * obligation visitor or the printer.
 */
package belvania.bol;

import belvania.IPOPrint;

public class Inverse extends SetFunction {

    Expression set;

    @Override
    public void setFields(BObject[] values) {
        // Only values[0] is read, and it must be an Expression or the cast throws
        // ClassCastException.
        set = (Expression) values[0];
    }

    @Override
    public boolean isFree(BIdentifier[] idents) {
        return set.isFree(idents);
    }

    @Override
    public Expression cloneObject() {
        Inverse inverseClone = new Inverse();
        inverseClone.set = set.cloneObject();
        return inverseClone;
    }

    @Override
    public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) {
        return pOG.visitNode(this, dest, src);
    }

    @Override
    public boolean findDependency(BIdentifier bIdentifier) {
        return set.findDependency(bIdentifier);
    }

    @Override
    public void acceptPrint(IPOPrint print, StringBuffer sb, String indent) {
        print.printFormat(this, sb, indent);
    }

    /**
     * @return the set
     */
    public Expression getSet() {
        return set;
    }

    /**
     * @param set the set to set
     */
    public void setSet(Expression set) {
        this.set = set;
    }
}
