/*
 * Pairs a predicate with a substitution. setFields fills both, isFree requires both parts to be
 * free, and acceptPOG hands the pair to the visitor.
 */
package belvania.bol;

public class ElseIf extends AuxiliaryClass
{
    Predicate predicate;
    Substitution substitution;

    /**
     * Index 0 must be a Predicate and index 1 a Substitution; the order matters because each cast
     * expects a different type.
     */
    @Override
    public void setFields(BObject[] values)
    {
        predicate = (Predicate) values[0];
        substitution = (Substitution) values[1];
    }

    @Override
    public boolean isFree(BIdentifier[] idents)
    {
        if(predicate.isFree(idents) && substitution.isFree(idents))
            return true;
        return false;
    }
    
    @Override
    public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) 
    {
        return pOG.visitNode(this, dest, src);
    }
    
    public Predicate getPredicate() {
        return predicate;
    }

    public void setPredicate(Predicate predicate) {
        this.predicate = predicate;
    }

    public Substitution getSubstitution() {
        return substitution;
    }

    public void setSubstitution(Substitution substitution) {
        this.substitution = substitution;
    }    
}
