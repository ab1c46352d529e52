/*
 * A set function node holding a set expression and a second expression n, filled from values[0]
 * and values[1]. Freeness and dependency combine both children, cloning copies both, and the
 * accept methods dispatch this node to the visitor or printer.
 */
package belvania.bol;

import belvania.IPOPrint;

public class Iterate extends SetFunction {

    Expression set;
    Expression n;

    @Override
    public void setFields(BObject[] values) {
        set = (Expression) values[0];
        n = (Expression) values[1];
    }

    @Override
    public boolean isFree(BIdentifier[] idents) {
        // Free only when both set and n are free; n is not examined once set fails.
        if (set.isFree(idents) && n.isFree(idents)) {
            return true;
        }
        return false;
    }

    @Override
    public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) {
        return pOG.visitNode(this, dest, src
        );
    }

    @Override
    public boolean findDependency(BIdentifier bIdentifier) {
        // True when either child mentions the identifier; short-circuit evaluation stops after set
        // when it already matches.
        return set.findDependency(bIdentifier) || n.findDependency(bIdentifier);
    }

    @Override
    public Expression cloneObject() {
        Iterate iterateClone = new Iterate();
        iterateClone.set = set.cloneObject();
        iterateClone.n = n.cloneObject();
        return iterateClone;
    }

    @Override
    public void acceptPrint(IPOPrint print, StringBuffer sb, String indent) {
        print.printFormat(this, sb, indent);
    }

    /**
     * @return the n
     */
    public Expression getN() {
        return n;
    }

    /**
     * @param n the n to set
     */
    public void setN(Expression n) {
        this.n = n;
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
