/*
 * Prints a list of names as a single line, keeping the first line of each name and joining them
 * with a comma and a space: x, y, z.
 */
package garreRa.core.print;

import java.util.ArrayList;
import java.util.List;

import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.ZNameList;
import net.sourceforge.elnolin.z.visitor.ZNameListVisitor;
import net.sourceforge.elnolin.zpatt.ast.JokerNameList;
import net.sourceforge.elnolin.zpatt.visitor.JokerNameListVisitor;

/**
 * Prints a list of names on one line, separated by ", ".
 */
public class NameListPrint extends Print implements ZNameListVisitor, JokerNameListVisitor {

	public NameListPrint(Printer printer) {
		super(printer);
	}

	public Object visitZNameList(ZNameList term) {
		List<String> names = new ArrayList<String>();
		for (Name name : term)
			names.add(((String[]) name.accept(namePrint()))[0]);
		// An empty list still yields one line, the empty string, so callers can take [0].
		return new String[] { String.join("," + Space, names) };
	}

	public Object visitJokerNameList(JokerNameList term) {
		return new String[] { term.getName() };
	}
}
