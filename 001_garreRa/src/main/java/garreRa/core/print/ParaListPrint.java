package garreRa.core.print;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.sourceforge.elnolin.circuspatt.ast.JokerParaList;
import net.sourceforge.elnolin.circuspatt.visitor.JokerParaListVisitor;
import net.sourceforge.elnolin.z.ast.Para;
import net.sourceforge.elnolin.z.ast.ZParaList;
import net.sourceforge.elnolin.z.visitor.ZParaListVisitor;

/**
 * Prints a list of paragraphs one after the other. Each paragraph starts on the row after the
 * last line of the one before, whatever the row counter was left at by the paragraph printer.
 */
public class ParaListPrint extends Print implements ZParaListVisitor, JokerParaListVisitor {

	public ParaListPrint(Printer printer) {
		super(printer);
	}

	public Object visitZParaList(ZParaList term) {
		getPercurso().append("ZParaList\n");
		int linha = getCounterRow();
		List<String> lines = new ArrayList<String>();
		for (Para para : term) {
			// The counter is reset before each paragraph to linha plus the lines so far. For
			// example, two paragraphs of 3 lines start on rows linha and linha + 3.
			setCounterRow(linha + lines.size());
			lines.addAll(Arrays.asList(paragrafo(para)));
		}
		// The counter ends on the row after the last line, and stays at linha for an empty list.
		setCounterRow(linha + lines.size());
		// The list itself gets no record of its own.
		return lines.toArray(new String[0]);
	}

	public Object visitJokerParaList(JokerParaList term) {
		return relacionar(term, getCounterRow(), new String[] { term.getName() });
	}
}
