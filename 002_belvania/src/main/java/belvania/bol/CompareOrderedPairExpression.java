/*
 * Holds the two OrderedPair operands of a pair equality or inequality predicate. setFields sets
 * them by position, isFree checks both sides, and cloneObject deep-copies them into the matching
 * subclass.
 */
package belvania.bol;

public abstract class CompareOrderedPairExpression extends CompareExpression
{
    OrderedPair left;
    OrderedPair right;
    
    /**
     * Both entries must be OrderedPair instances, not just any Expression, or the casts throw
     * ClassCastException.
     */
    @Override
    public void setFields(BObject[] values)
    {
        left = (OrderedPair) values[0];
        right = (OrderedPair) values[1];
    }
    
    @Override
    public Predicate cloneObject() 
    {
        CompareOrderedPairExpression orderedPairClone = null;
        if(this instanceof EqualOrderedPair)
        {
            orderedPairClone = new EqualOrderedPair();
        }
        else if(this instanceof NotEqualOrderedPair)
        {
            orderedPairClone = new NotEqualOrderedPair();
        }
        // Each clone result is cast back to OrderedPair so that it fits the typed fields of the
        // copy.
        orderedPairClone.left = (OrderedPair) left.cloneObject();
        orderedPairClone.right = (OrderedPair) right.cloneObject();
        
        return orderedPairClone;
    }

    @Override
    public boolean isFree(BIdentifier[] idents)
    {
        if(left.isFree(idents) && right.isFree(idents))
            return true;
        return false;
    }
    
    public OrderedPair getLeft() {
        return left;
    }

    public void setLeft(OrderedPair left) {
        this.left = left;
    }

    public OrderedPair getRight() {
        return right;
    }

    public void setRight(OrderedPair right) {
        this.right = right;
    }
}
