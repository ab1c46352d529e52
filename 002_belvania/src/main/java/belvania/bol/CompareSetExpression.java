/*
 * Holds the two operand expressions of a set equality or inequality predicate. setFields assigns
 * them by position, and cloneObject deep-copies them into the same concrete subclass.
 */
package belvania.bol;

public abstract class CompareSetExpression extends CompareExpression
{
    Expression left;
    Expression right;
    
    @Override
    public void setFields(BObject[] values)
    {
        left = (Expression) values[0];
        right = (Expression) values[1];
    }
    
    /**
     * Returns true only when both sides are free for idents; it returns false as soon as the left
     * side reports false.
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
        CompareSetExpression compExClone = null;
        // The runtime type decides whether the copy is a NotEqualSet or an EqualSet.
        if(this instanceof NotEqualSet)
        {
            compExClone = new NotEqualSet();
        }
        else if(this instanceof EqualSet)
        {
            compExClone = new EqualSet();
        }
        compExClone.left = left.cloneObject();
        compExClone.right = right.cloneObject();
        
        return compExClone;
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
