/*
 * A set expression holding a single name string; it reports whether that name matches any given
 * identifier, deep-copies itself, and hands itself to the proof obligation visitor and the printer
 * by double dispatch.
 */
package belvania.bol;

import belvania.IPOPrint;

public class IntegerSet extends SetExpression {

    String value;

    public void setFields(String value) {
        this.value = value;
    }

    @Override
    public boolean isFree(BIdentifier[] idents) {
        // Returns false on the first identifier whose value equals the stored name, and true
        // otherwise, including for an empty array.
        for (int i = 0; i < idents.length; i++) {
            if (idents[i].getValue().equals(value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean findDependency(BIdentifier bIdentifier) {
        return value.equals(bIdentifier.value);
    }

    @Override
    public Expression cloneObject() {
        IntegerSet IntegerSetClone = new IntegerSet();
        // The copy gets its own String instance, so the clone shares no reference with this node.
        IntegerSetClone.value = new String(value);
        return IntegerSetClone;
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
     * @return the value
     */
    public String getValue() {
        return value;
    }

    /**
     * @param value the value to set
     */
    public void setValue(String value) {
        this.value = value;
    }
}
