/*
 * Holds the two operand expressions of a boolean equality or inequality predicate. setFields fills
 * them by position, and cloneObject deep-copies them into the matching concrete subclass.
 */
package belvania.bol;

public abstract class CompareBooleanExpression extends CompareExpression
{
    Expression left;
    Expression right;

    /**
     * Takes left from index 0 and right from index 1; any further entries are ignored.
     */
    @Override
    public void setFields(BObject[] values)
    {
        left = (Expression) values [0];
        right = (Expression) values [1];
    }
    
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
        CompareBooleanExpression compare = null;

        // Testing the runtime type makes the copy a NotEqualBoolean or an EqualBoolean, the same
        // kind as this one.
        if (this instanceof NotEqualBoolean)
        {
            compare = new NotEqualBoolean();
        }
        else
        if(this instanceof EqualBoolean )
        {
            compare = new EqualBoolean();
        } 
        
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
