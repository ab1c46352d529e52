package garreRa.core.print;

import java.util.ArrayList;
import java.util.List;

import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.ZExprList;
import net.sourceforge.elnolin.z.visitor.ZExprListVisitor;
import net.sourceforge.elnolin.zpatt.ast.JokerExprList;
import net.sourceforge.elnolin.zpatt.visitor.JokerExprListVisitor;

/**
 * Prints a list of expressions: the lines of each expression, each but the last ending in ",";
 * returnDeclaracoes puts them on one line.
 */
public class ExprListPrint extends Print implements ZExprListVisitor, JokerExprListVisitor {

	public ExprListPrint(Printer printer) {
		super(printer);
	}

	public Object visitZExprList(ZExprList term) {
		getPercurso().append("ZExprList\n");
		List<String[]> exprs = new ArrayList<String[]>();
		for (Expr expr : term)
			exprs.add((String[]) expr.accept(exprPrint()));
		// The elements come out as "a," then "b". Callers turn them into "a, b" with
		// returnDeclaracoes, and an empty list gives no lines at all.
		return juntar(exprs, ",");
	}

	public Object visitJokerExprList(JokerExprList term) {
		// A joker prints its name and records no row.
		return new String[] { term.getName() };
	}
}
