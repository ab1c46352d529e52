/*
 * Holds the two operand expressions of a sequence equality or inequality predicate. setFields
 * fills them by position, and cloneObject deep-copies them into the same concrete subclass.
 */
package belvania.bol;

public abstract class CompareSequenceExpression extends CompareExpression
{
    Expression left;
    Expression right;

    /**
     * Left comes from index 0 and right from index 1, so the array needs at least two Expression
     * entries.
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
        CompareSequenceExpression compare = null;

        // Choosing by runtime type means a copy of a NotEqualSequence is again a NotEqualSequence.
        if (this instanceof NotEqualSequence)
        {
            compare = new NotEqualSequence();
        }
        else
        if(this instanceof EqualSequence)
        {
            compare = new EqualSequence();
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
