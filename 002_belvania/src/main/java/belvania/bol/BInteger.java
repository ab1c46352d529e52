/*
 * Integer literal node whose value is kept as text in the inherited value field; dependency checks
 * compare that text with an identifier's, and a clone gets a new String with the same text.
 */
package belvania.bol;

import belvania.IPOPrint;

/**
 * Represents the INTEGER.
 */
public class BInteger extends AtomicElement
{
	public void setFields(String value)
	{
		this.value = value;
	}

	public boolean findDependency(BIdentifier bIdentifier)
	{
		return value.equals(bIdentifier.value);
	}
	
	public Expression cloneObject(){
        BInteger bIntegerClone = new BInteger();
        bIntegerClone.value = new String(value);
		return bIntegerClone;
	}
	
	 public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression src[]){
		   return pOG.visitNode(this, dest, src);
	}
	
	public void acceptPrint(IPOPrint print,
				 StringBuffer sb,
				 String indent){print.printFormat(this,sb,indent);}

}
