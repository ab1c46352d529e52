/*
 * Clause listing concrete constant identifiers, taken from setFields in the given order.
 */
package belvania.bol;

public class ConcreteConstants extends Clause
{
    BIdentifier[] identifiers;

    /**
     * Every value becomes an identifier at the same index; an empty array yields an empty list.
     */
    @Override
    public void setFields(BObject[] values) 
    {
        int i = 0;
        
        identifiers = new BIdentifier[values.length];
        for(i=0; i<values.length; i++)
            identifiers[i] = (BIdentifier) values[i];
    }

    public BIdentifier[] getIdentifiers() {
        return identifiers;
    }
    
    public BIdentifier getIdentifier(int i)
    {
        return identifiers[i];
    }

    public void setIdentifiers(BIdentifier[] identifiers) {
        this.identifiers = identifiers;
    }
}
