/*
 * Holds the two operand expressions of an enumerated-value equality or inequality predicate.
 * setFields sets them by position, and cloneObject deep-copies them into the same concrete
 * subclass.
 */
package belvania.bol;

public abstract class CompareEnumeratedExpression extends CompareExpression
{
    Expression left;
    Expression right;

    @Override
    public void setFields(BObject[] values)
    {
        left = (Expression) values [0];
        right = (Expression) values [1];
    }

    /**
     * Free only when both operands are free for the given identifiers; a false on the left side
     * skips the check on the right.
     */
    @Override
    public boolean isFree(BIdentifier[] idents)
    {
        if(left.isFree(idents) && right.isFree(idents))
            return true;
        return false;
    }
    
    @Override
    public Predicate cloneObject()
    {
        CompareEnumeratedExpression compare = null;

        if (this instanceof NotEqualEnumerated)
        {
            compare = new NotEqualEnumerated();
        }
        else
        if(this instanceof EqualEnumerated)
        {
            compare = new EqualEnumerated();
        } 
        
        // Each operand is copied through its own cloneObject rather than shared by reference.
        compare.left = left.cloneObject();
        compare.right = right.cloneObject();
        
        return compare;
    }
    
    public Expression getLeft() {
        return left;
    }

    public void setLeft(Expression left) {
        this.left = left;
    }

    public Expression getRight() {
        return right;
    }

    public void setRight(Expression right) {
        this.right = right;
    }

}
