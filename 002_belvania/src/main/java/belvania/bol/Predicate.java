/*
 * Abstract base for predicate nodes; subclasses must supply cloning, both visitor entry points and
 * the free-identifier check.
 */
package belvania.bol;

import belvania.IPOPrint;

/**
 * Predicate class. 
 * 
 *
 */
public abstract class Predicate extends BObject {
	public abstract Predicate cloneObject();
	public abstract BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src);
	public abstract void acceptPrint(IPOPrint print, StringBuffer sb, String indent);
	public abstract boolean isFree(BIdentifier[] idents);
	
}
