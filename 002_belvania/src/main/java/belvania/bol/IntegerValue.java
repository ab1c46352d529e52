/*
 * An arithmetic leaf wrapping a BInteger. setFields takes it from slot 0, findDependency compares
 * its value with an identifier's, cloneObject deep-copies it, and the accept methods pass this
 * node to the visitor or printer.
 */
package belvania.bol;

import belvania.IPOPrint;

public class IntegerValue extends ArithmeticExpression {

    BInteger value;

    @Override
    public void setFields(BObject[] values) {
        // Only values[0] is read and any later elements are ignored; anything other than a
        // BInteger there throws ClassCastException.
        value = (BInteger) values[0];
    }

    @Override
    public boolean isFree(BIdentifier[] idents) {
        for (int i = 0; i < idents.length; i++) {
            if (idents[i].getValue().equals(value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean findDependency(BIdentifier bIdentifier) {
        // Compares the wrapped integer's value field with the identifier's value field, so
        // matching names rather than object identity decide dependence.
        return value.value.equals(bIdentifier.value);
    }

    @Override
    public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) {
        return pOG.visitNode(this, dest, src);
    }

    @Override
    public Expression cloneObject() {
        IntegerValue integerValueClone = new IntegerValue();
        integerValueClone.value = (BInteger) value.cloneObject();
        return integerValueClone;
    }

    @Override
    public void acceptPrint(IPOPrint print, StringBuffer sb, String indent) {
        print.printFormat(this, sb, indent);
    }

    /**
     * @return the value
     */
    public BInteger getValue() {
        return value;
    }

    /**
     * @param value the value to set
     */
    public void setValue(BInteger value) {
        this.value = value;
    }
}
