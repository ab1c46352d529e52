package belvania.bol;

import belvania.IPOPrint;

/**
 * Type node named by a plain string, such as a given set.
 */
public class TypeIdentifier extends BType {

	String typeIdentifier;

	/**
	 * Replaces any earlier identifier.
	 */
	public void setFields(String value) {
		typeIdentifier = value;
	}

	public String getTypeIdentifier() {
		return typeIdentifier;
	}

	@Override
	public void acceptPrint(IPOPrint print, StringBuffer sb, String indent) {
		// Passing this as TypeIdentifier selects the printer's overload for this type.
		print.printFormat(this, sb, indent);
	}
}
