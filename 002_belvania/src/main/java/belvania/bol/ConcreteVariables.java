/*
 * Clause listing concrete variable identifiers, copied from setFields in input order.
 */
package belvania.bol;

public class ConcreteVariables extends Clause
{
    BIdentifier[] identifiers;

    /**
     * Each entry must be a BIdentifier; three values give a three-slot array with matching
     * indexes.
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

    public void setIdentifiers(BIdentifier[] identifiers) {
        this.identifiers = identifiers;
    }

    public BIdentifier getIdentifier(int i) 
    {
        return identifiers[i];
    }

    /**
     * Overwrites one existing slot, so i must fall inside the current array.
     */
    public void setIdentifier(BIdentifier identifier, int i) 
    {
        this.identifiers[i] = identifier;
    }
}
