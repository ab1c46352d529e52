/*
 * Wraps a localization string that counts as free only when no identifier in the given list
 * carries the same value.
 */
package belvania.bol;

import belvania.IPOPrint;

public class EntityLocalization extends AuxiliaryClass
{
    String localization;
    
    /**
     * Takes a plain String rather than a BObject array, so it overloads setFields instead of
     * overriding it.
     */
    public void setFields(String value)
    {
        localization = value;
    }
    
    @Override
    public boolean isFree(BIdentifier[] idents)
    {
        for(int i = 0; i < idents.length; i++)
            if(idents[i].getValue().equals(localization))
                return false;
        return true;
    }
    
    public String getLocalization() {
        return localization;
    }

    public void setLocalization(String localization) {
        this.localization = localization;
    }

    
    @Override
    public void acceptPrint(IPOPrint print, StringBuffer sb, String indent) 
    {
        print.printFormat(this, sb, indent);
    }
}
