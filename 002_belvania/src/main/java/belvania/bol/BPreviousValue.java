/*
 * Represents an atomic element that wraps one identifier, read from the first slot of the generic
 * field array. It forwards visitor and printer calls to the matching overloads and reports a
 * dependency through that identifier. Substitution leaves the node as it is and returns it
 * unchanged.
 */
package belvania.bol;

import belvania.IPOPrint;

public class BPreviousValue extends AtomicElement {

	BIdentifier identifier;

	@Override
	public void setFields(BObject[] values) {
		this.identifier = (BIdentifier)values[0];
	}

	@Override
	public BObject acceptPOG(IBVisitorNodes POG, BObject[] dest, Expression[] src) {
		return POG.visitNode(this, dest, src);
	}

	@Override
	public boolean findDependency(BIdentifier variable) {
		// Compares the wrapped identifier's value, so dependency follows the identifier set
		// through setFields.
		return identifier.value.equals((variable.value));
	}

	@Override
	public void acceptPrint(IPOPrint print,StringBuffer sb,String indent) {
		print.printFormat(this, sb, indent);
		
	}

	@Override
	public Expression cloneObject() {
		// Builds the copy through setFields with a one-slot array, so the clone holds the
		// identifier's cloneObject result rather than this reference.
		BPreviousValue bPreviousValueClone = new BPreviousValue();
		BObject[] bObject = new BObject[1];
		bObject[0] = identifier.cloneObject();
		bPreviousValueClone.setFields(bObject);
		return bPreviousValueClone;
	}

	public BObject substitute(BIdentifier[] ids, Expression[] exps) {
		return this;
	}

	public BIdentifier getIdentifier() {
		return identifier;
	}

	public void setIdentifier(BIdentifier identifier) {
		this.identifier = identifier;
	}
}
