/*
 * A sequence function node over one expression, which setFields takes from values[0]. Freeness and
 * dependency are answered by that expression, cloning copies it recursively, and the accept
 * methods pass this node to the visitor or printer.
 */
package belvania.bol;

import belvania.IPOPrint;

public class Last extends SequenceFunction {

    Expression expression;

    @Override
    public void setFields(BObject[] values) {
        expression = (Expression) values[0];
    }

    @Override
    public boolean isFree(BIdentifier[] idents) {
        return expression.isFree(idents);
    }

    @Override
    public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) {
        return pOG.visitNode(this, dest, src);
    }

    @Override
    public boolean findDependency(BIdentifier bIdentifier) {
        return expression.findDependency(bIdentifier);
    }

    @Override
    public Expression cloneObject() {
        Last lastClone = new Last();
        // The operand is cloned rather than shared, so later edits to either tree do not affect
        // the other.
        lastClone.expression = expression.cloneObject();
        return lastClone;
    }

    @Override
    public void acceptPrint(IPOPrint print, StringBuffer sb, String indent) {
        print.printFormat(this, sb, indent);
    }

    /**
     * @return the expression
     */
    public Expression getExpression() {
        return expression;
    }

    /**
     * @param expression the expression to set
     */
    public void setExpression(Expression expression) {
        this.expression = expression;
    }
}
