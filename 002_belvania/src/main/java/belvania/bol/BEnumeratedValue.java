/*
 * Enumerated-value literal node holding its text in the inherited value field; it matches
 * identifiers by text, clones itself and dispatches to the visitors.
 */
package belvania.bol;

import belvania.IPOPrint;

/**
 * Represents the ENUMERATED_VALUE
 */
public class BEnumeratedValue extends AtomicElement
{

public void setFields(String value)
{
	this.value = value;
}

public BObject acceptPOG(IBVisitorNodes pOG,BObject[] dest,Expression src[]){return pOG.visitNode(this,dest,src);}

public boolean findDependency(BIdentifier bIdentifier)
{
	return value.equals(bIdentifier.value);
}

public void acceptPrint(IPOPrint print,
						 StringBuffer sb,
						 String indent){print.printFormat(this,sb,indent);}


public Expression cloneObject(){
    BEnumeratedValue bEnumeratedValueClone = new BEnumeratedValue();
    // The clone receives a distinct String with equal text, so the two nodes share no value
    // object.
    bEnumeratedValueClone.setFields(new String(value));
    return bEnumeratedValueClone;
}


}
