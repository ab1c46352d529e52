/*
 * Abstract base for expression nodes. Every subclass must supply copying, dependency and freeness
 * checks, printing through IPOPrint, and dispatch to an IBVisitorNodes visitor.
 */
package belvania.bol;

import belvania.IPOPrint;

public abstract class Expression extends BObject {

	public Expression() {
		super();
	}

	public abstract Expression cloneObject();

	public abstract boolean findDependency(BIdentifier id);

	public abstract boolean isFree(BIdentifier[] idents);

	public abstract void acceptPrint(IPOPrint print, StringBuffer buffer,
			String free);

	public abstract BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest,Expression[] src);
}
