/*
 * Wraps an instance name string and reports it as free unless an identifier in the list has the
 * same value.
 */
package belvania.bol;

import belvania.IPOPrint;

public class EntityInstance extends AuxiliaryClass
{
    String instance;
    
    public void setFields(String value)
    {
        instance = value;
    }
    
    /**
     * Compares each identifier's value with equals; an empty list gives true, and the first match
     * returns false.
     */
    @Override
    public boolean isFree(BIdentifier[] idents)
    {
        for(int i = 0; i < idents.length; i++)
            if(idents[i].getValue().equals(instance))
                return false;
        return true;
    }
    
    public String getInstance() {
        return instance;
    }

    public void setInstance(String instance) {
        this.instance = instance;
    }

    @Override
    public void acceptPrint(IPOPrint print, StringBuffer sb, String indent) 
    {
        print.printFormat(this, sb, indent);
    }
}
