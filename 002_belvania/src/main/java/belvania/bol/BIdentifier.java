/*
 * Identifier node whose text, kept in the inherited value field, is matched against other
 * identifiers, copied on clone, and printed either in full or after its last dot.
 */
package belvania.bol;

import belvania.IPOPrint;

/**
 *  Represents the IDENTIFIER.
 */
public class BIdentifier extends AtomicElement
{	
	public void setFields(String value)
	{
		this.value = value;
	}
	
	/**
	* Appends the part of the value after the last '.' to sb.
	*/
	public void afterDot(StringBuffer sb, String indent)
	{
		String tmp = new String(value);
		// For "a.b.c" the last dot is at index 3, so "c" is appended; text without a dot is
		// appended whole.
		if (tmp.lastIndexOf('.') != -1)
			sb.append(tmp.substring(tmp.lastIndexOf('.') + 1, tmp.length()));
		else
			sb.append(tmp);
	}
	
	/**
	 * @return the name of this identifier.
	 */
	public String getName(){
		return new String(value); 
	}
	
	public boolean findDependency(BIdentifier bIdentifier){
		// Equal text means a dependency.
		return value.equals(bIdentifier.value);
	}

    public Expression cloneObject(){
     BIdentifier bIdentifierClone = new BIdentifier();
     bIdentifierClone.setFields(new String(value));
     return bIdentifierClone;
    }
    
    public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression src[]){
        return pOG.visitNode(this, dest, src);
    }
    
	public void acceptPrint(IPOPrint print,StringBuffer sb,
						   String indent){print.printFormat(this,sb,indent);}
	
}
