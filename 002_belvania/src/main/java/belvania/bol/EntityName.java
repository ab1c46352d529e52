package belvania.bol;

import belvania.IPOPrint;

/**
 * An entity's name held as a plain string.
 */
public class EntityName extends AuxiliaryClass
{
    String name;
    
    /**
     * Takes a plain string rather than the BObject array used elsewhere.
     */
    public void setFields(String value)
    {
        // Replaces any earlier name.
        name = value;
    }
    
    @Override
    public boolean isFree(BIdentifier[] idents)
    {
        // Not free when any identifier's value equals this name; an empty list always gives true.
        for(int i = 0; i < idents.length; i++)
            if(idents[i].getValue().equals(name))
                return false;
        return true;
    }
    
    public String getName() {
        return name;
    }

    @Override
    public void acceptPrint(IPOPrint print, StringBuffer sb, String indent) 
    {
        // Passing this as EntityName selects the printer's overload for this type.
        print.printFormat(this, sb, indent);
    }
}
