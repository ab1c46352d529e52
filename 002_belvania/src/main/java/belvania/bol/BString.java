/*
 * Leaf node holding a string value; cloning copies the text, and visitor and printer calls go to
 * the matching overloads.
 */
package belvania.bol;

import belvania.IPOPrint;

public class BString extends AtomicElement {

	public void setFields(String value) {
		this.value = value;
	}

	public BObject acceptPOG(IBVisitorNodes POG, BObject[] dest,Expression[] src) {
		return POG.visitNode(this, dest, src);
	}
	
	public boolean findDependency(BIdentifier variable) {
		// Counts as a dependency when its text equals the given identifier's value.
		return value.equals((variable.value));
	}

	public void acceptPrint(IPOPrint print,StringBuffer sb,String indent) {
		print.printFormat(this, sb, indent);
		
	}

	public Expression cloneObject() {
		BString bStringClone = new BString();
		bStringClone.value = new String(this.value);
		return bStringClone;
	}
}
