/*
 * Represents a set comprehension made of bound identifiers plus a predicate. setFields builds it
 * by position, isFree checks each identifier and then the predicate, and cloneObject deep-copies
 * both parts.
 */
package belvania.bol;

import belvania.IPOPrint;

/* <expr> ::= 
 * ...
 * | { <idents> | <predicate> } 
*/
public class ComprehensionSet extends SetExpression
{
    /**
     * Holds the bound identifiers in source order; setFields sizes this array to one less than its
     * input.
     */
    BIdentifier[] identifiers;
    Predicate predicate;
    
    @Override
    public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) 
    {
        return pOG.visitNode(this, dest, src);
    }

    /**
     * The last entry is the predicate and every earlier one is an identifier. With three values,
     * identifiers gets values[0] and values[1] and predicate gets values[2]. An empty array makes
     * the size negative, so the allocation throws.
     */
    @Override
    public void setFields(BObject[] values) 
    {
        int i = 0;
        
        identifiers = new BIdentifier[values.length - 1];        
        for(i=values.length-2; i>-1; i--)
            identifiers[i] = (BIdentifier) values[i];
        
        predicate = (Predicate) values[values.length-1];
    }
    
    @Override
    public void acceptPrint(IPOPrint print, StringBuffer sb, String indent)
    {
        print.printFormat(this, sb, indent);
    }

    /**
     * Any identifier that is not free ends the check with false before the predicate is consulted.
     */
    @Override
    public boolean isFree(BIdentifier[] idents)
    {
        for(int i = 0; i < identifiers.length; i++)
            if(!identifiers[i].isFree(idents))
                return false;
        return predicate.isFree(idents);
    }
    
    @Override
    public boolean findDependency(BIdentifier bIdentifier)
    {
        System.out.println("O metodo findDependency ainda nao esta implementado para estah expressao");
        return false;
    }
    
    @Override
    public Expression cloneObject()
    {
        ComprehensionSet comprehensionSetClone = new ComprehensionSet();

        // A new array of the same length is filled slot by slot with each identifier's cloneObject
        // result.
        comprehensionSetClone.identifiers = new BIdentifier[identifiers.length];
        for(int i = identifiers.length - 1; i >= 0; i--)
        {
            comprehensionSetClone.identifiers[i] = (BIdentifier) identifiers[i].cloneObject();
        }
        
        comprehensionSetClone.predicate = predicate.cloneObject();
        
        return comprehensionSetClone;
    }

    public BIdentifier[] getIdentifiers() {
        return identifiers;
    }

    public void setIdentifiers(BIdentifier[] identifiers) {
        this.identifiers = identifiers;
    }

    public Predicate getPredicate() {
        return predicate;
    }

    public void setPredicate(Predicate predicate) {
        this.predicate = predicate;
    }

    public BIdentifier getIdentifier(int i) 
    {
        return identifiers[i];
    }

    /**
     * Replaces one slot in place; the array must already exist and i must lie within its length.
     */
    public void setIdentifiers(BIdentifier identifier, int i) 
    {
        this.identifiers[i] = identifier;
    }
}
