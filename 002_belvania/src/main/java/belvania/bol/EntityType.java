/*
 * Wraps a BType taken from index 0 by setFields; isFree returns true for any identifiers without
 * looking at the type.
 */
package belvania.bol;

import belvania.IPOPrint;

public class EntityType extends AuxiliaryClass
{
    BType bType;
    
    @Override
    public void setFields(BObject[] values)
    {
        bType = (BType) values[0];
    }
    
    @Override
    public boolean isFree(BIdentifier[] idents)
    {
        return true;
    }
    
    public BType getBType() {
        return bType;
    }

    public void setBType(BType type) {
        this.bType = type;
    }
    
    /**
     * Printing is delegated to the printer's EntityType overload.
     */
    @Override
    public void acceptPrint(IPOPrint print, StringBuffer sb, String indent) 
    {
        print.printFormat(this, sb, indent);
    }
}
