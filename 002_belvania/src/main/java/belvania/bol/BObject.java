/*
 * Root of the node hierarchy: setFields ignores its input by default, and each visitor hook,
 * unless overridden, writes an error naming the runtime class to standard error.
 */
package belvania.bol;

import belvania.IPOPrint;

/**
 * The class root.
 */
public abstract class BObject
{
	public void setFields(BObject[] values)
	{
	}

	public Predicate acceptPOGSubstitution(IBVisitorNodes pOG, Predicate inv)
	{
		System.err.println(
			"Error- The method (acceptPOGenerator) of class:"
				+ this.getClass().getName()
				+ "\nNot was implemeted");
		// Callers receive null from this fallback and must cope with it.
		return null;
	}
	
	public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest,Expression src[]){
		System.err.println("Error- The method (acceptPOGPredicate) of class:"+ this.getClass().getName()
		           +"\nNot was implemeted");
		return null;
	}

	
	public void acceptPrint(IPOPrint print, StringBuffer sb, String indent){
		System.err.println("Error- The method (acceptPrint) of class:"+ this.getClass().getName()
						   +"\nNot was implemeted");
	}

}
