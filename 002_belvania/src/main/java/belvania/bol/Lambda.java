/*
 * A lambda set expression made of bound identifiers, a predicate and a body expression. setFields
 * unpacks a flat array in which the identifiers come first and the predicate and expression take
 * the last two slots. isFree, findDependency and cloneObject then walk all three parts, and the
 * accept methods dispatch this node to the visitor or printer.
 */
package belvania.bol;

import belvania.IPOPrint;

public class Lambda extends SetExpression {

    BIdentifier[] identifiers;
    Predicate predicate;
    Expression expression;

    @Override
    public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) {
        return pOG.visitNode(this, dest, src);
    }

    @Override
    public void setFields(BObject[] values) {
        int i = 0;
        // The identifier count is the length minus two. With four values, slots 0 and 1 become
        // identifiers, slot 2 the predicate and slot 3 the expression. Fewer than two values gives
        // a negative size and NegativeArraySizeException.
        identifiers = new BIdentifier[values.length - 2];
        // The loop fills from index length-3 down to 0; with exactly two values it runs zero times
        // and leaves an empty identifier array.
        for (i = values.length - 3; i > -1; i--) {
            identifiers[i] = (BIdentifier) values[i];
        }
        predicate = (Predicate) values[values.length - 2];
        expression = (Expression) values[values.length - 1];
    }

    @Override
    public boolean isFree(BIdentifier[] idents) {
        // Any bound identifier that is not free makes the whole lambda not free, before the
        // predicate and body are checked.
        for (int i = 0; i < identifiers.length; i++) {
            if (!identifiers[i].isFree(idents)) {
                return false;
            }
        }
        if (predicate.isFree(idents) && expression.isFree(idents)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean findDependency(BIdentifier bIdentifier) {
        for (int i = 0; i < identifiers.length; i++) {
            if (identifiers[i].findDependency(bIdentifier)) {
                return true;
            }
        }
        // The predicate is probed with isFree on a one-element array holding the identifier, so a
        // predicate that is not free of it counts as a dependency.
        if (!predicate.isFree(new BIdentifier[] {bIdentifier}) || expression.findDependency(bIdentifier)) {
            return true;
        }
        return false;
    }

    @Override
    public Expression cloneObject() {
        Lambda lambdaClone = new Lambda();
        lambdaClone.identifiers = new BIdentifier[identifiers.length];
        for (int i = identifiers.length - 1; i > -1; i--) {
            lambdaClone.identifiers[i] = (BIdentifier) identifiers[i].cloneObject();
        }
        lambdaClone.predicate = predicate.cloneObject();
        lambdaClone.expression = expression.cloneObject();
        return lambdaClone;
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

    /**
     * @return the identifiers
     */
    public BIdentifier[] getIdentifiers() {
        return identifiers;
    }

    /**
     * @param identifiers the identifiers to set
     */
    public void setIdentifiers(BIdentifier[] identifiers) {
        this.identifiers = identifiers;
    }

    /**
     * @return the predicate
     */
    public Predicate getPredicate() {
        return predicate;
    }

    /**
     * @param predicate the predicate to set
     */
    public void setPredicate(Predicate predicate) {
        this.predicate = predicate;
    }

    /**
     * @return the identifier at index i
     */
    public BIdentifier getIdentifier(int i) {
        return identifiers[i];
    }

    /**
     * @param identifier the identifier to set at index i
     */
    public void setIdentifier(BIdentifier identifier, int i) {
        identifiers[i] = identifier;
    }
}
