/*
 * Boolean literal node: its text sits in the inherited value field, is compared with identifiers,
 * is copied on clone, and the node passes itself to the visitors.
 */
package belvania.bol;

import belvania.IPOPrint;

/**
 *  Represents the BOOLEAN
 */
public class BBoolean extends AtomicElement
{
	
	public void setFields(String value)
	{
		this.value = value;
	}
	
	public boolean findDependency(BIdentifier bIdentifier)
	{
		// A dependency exists only when the identifier's text equals this literal's text exactly.
		return value.equals(bIdentifier.value);
	}
	
	public Expression cloneObject(){
		BBoolean bBooleanClone = new BBoolean();
		bBooleanClone.setFields(new String(value));
		return bBooleanClone;
	} 
	
	/**
	 * Returns false at the first listed identifier whose text matches; an empty list gives true.
	 */
	public boolean isFree(BIdentifier[] idents)
	{
    for (int i = 0; i < idents.length; i++)
				if(idents[i].getValue().equals(getValue())) 
						return false;
					 		
	return true;
	}
	
public BObject acceptPOG(IBVisitorNodes pOG,
						 BObject[] dest,Expression src[]){return pOG.visitNode(this,dest,src);}	

	
	public void acceptPrint(IPOPrint print,
							 StringBuffer sb,
							 String indent){print.printFormat(this,sb,indent);}

}
