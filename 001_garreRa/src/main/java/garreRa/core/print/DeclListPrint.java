package garreRa.core.print;

import java.util.ArrayList;
import java.util.List;

import net.sourceforge.elnolin.z.ast.Decl;
import net.sourceforge.elnolin.z.ast.ZDeclList;
import net.sourceforge.elnolin.z.visitor.ZDeclListVisitor;
import net.sourceforge.elnolin.zpatt.ast.JokerDeclList;
import net.sourceforge.elnolin.zpatt.visitor.JokerDeclListVisitor;

/**
 * Prints a list of declarations: the lines of each declaration, each but the last ending in ";".
 * A schema box shows them one under the other; returnDeclaracoes puts them on one line.
 */
public class DeclListPrint extends Print implements ZDeclListVisitor, JokerDeclListVisitor {

	public DeclListPrint(Printer printer) {
		super(printer);
	}

	public Object visitZDeclList(ZDeclList term) {
		getPercurso().append("ZDeclList\n");
		List<String[]> decls = new ArrayList<String[]>();
		for (Decl decl : term)
			decls.add((String[]) decl.accept(declPrint()));
		// The separator ends only the last line of each declaration but the last, giving "x : A;"
		// then "y : B". An empty list gives no lines.
		return juntar(decls, ";");
	}

	public Object visitJokerDeclList(JokerDeclList term) {
		// A joker prints its name and records no row.
		return new String[] { term.getName() };
	}
}
