/*
 * Type node whose only added behaviour is dispatching print calls on this type.
 */
package belvania.bol;

import belvania.IPOPrint;

public class TypeBool extends BType {

//	methods

	@Override
	public void acceptPrint(IPOPrint print, StringBuffer sb, String indent) {
		print.printFormat(this,sb,indent);

	}
}
