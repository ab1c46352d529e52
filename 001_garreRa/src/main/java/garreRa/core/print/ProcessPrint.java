package garreRa.core.print;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.sourceforge.elnolin.circus.ast.ActionPara;
import net.sourceforge.elnolin.circus.ast.BasicProcess;
import net.sourceforge.elnolin.circus.ast.CallProcess;
import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.circus.ast.ExtChoiceProcess;
import net.sourceforge.elnolin.circus.ast.HideProcess;
import net.sourceforge.elnolin.circus.ast.IntChoiceProcess;
import net.sourceforge.elnolin.circus.ast.InterleaveProcess;
import net.sourceforge.elnolin.circus.ast.ParallelProcess;
import net.sourceforge.elnolin.circus.ast.Process1;
import net.sourceforge.elnolin.circus.ast.Process2;
import net.sourceforge.elnolin.circus.ast.ProcessD;
import net.sourceforge.elnolin.circus.util.CircusString;
import net.sourceforge.elnolin.circus.visitor.BasicProcessVisitor;
import net.sourceforge.elnolin.circus.visitor.CircusProcessVisitor;
import net.sourceforge.elnolin.circus.visitor.Process1Visitor;
import net.sourceforge.elnolin.circus.visitor.Process2Visitor;
import net.sourceforge.elnolin.circus.visitor.ProcessDVisitor;
import net.sourceforge.elnolin.circuspatt.ast.JokerProcess;
import net.sourceforge.elnolin.circuspatt.visitor.JokerProcessVisitor;
import net.sourceforge.elnolin.z.ast.Box;
import net.sourceforge.elnolin.z.ast.Para;

/**
 * Prints processes and records the rows of each. A basic process prints as begin, its
 * paragraphs indented (the state one marked with state), the main action after the spot, and
 * end; a binary process as its left lines, a row with the operator and its right lines, in
 * parentheses, the parallel operators coming from the parallel-process printer.
 */
public class ProcessPrint extends Print implements BasicProcessVisitor, ProcessDVisitor, Process1Visitor, Process2Visitor,
		CircusProcessVisitor, JokerProcessVisitor {

	public ProcessPrint(Printer printer) {
		super(printer);
	}

	/**
	 * Rows are counted from the counter as the caller left it: "begin" takes row linha, and the
	 * paragraphs follow it in order.
	 */
	public Object visitBasicProcess(BasicProcess term) {
		getPercurso().append("BasicProcess\n");
		int linha = getCounterRow();
		List<String> lines = new ArrayList<String>();
		lines.add(getUnicoded() ? "begin" : "\\circbegin");
		for (Para para : term.getZParaList()) {
			// Each paragraph starts after the lines already collected. For example, with linha 10,
			// "begin" is on row 10 and the first paragraph starts on row 11; if that paragraph has
			// 3 lines, the next one starts on row 14.
			int inicio = linha + lines.size();
			// This must be set before the paragraph prints, so that its terms record rows from
			// inicio and not from wherever the last paragraph left the counter.
			setCounterRow(inicio);
			String[] paraLines;
			// The main action is found by identity (==), not equals, so an action paragraph equal
			// to it but distinct is printed as an ordinary paragraph.
			if (para instanceof ActionPara && ((ActionPara) para).getCircusAction() == term.getMainAction()) {
				paraLines = (String[]) term.getMainAction().accept(actionPrint());
				// The spot goes on the first line only, so the row count stays the same.
				insertBeginEndSymbols(paraLines, getUnicoded() ? CircusString.CIRCSPOT + Space : "\\circspot ", "");
				relacionar(para, inicio, paraLines);
			} else {
				paraLines = para == term.getStatePara() ? estado(term) : paragrafo(para);
			}
			for (String line : paraLines)
				lines.add(BRANCO + line);
		}
		lines.add(getUnicoded() ? "end" : "\\circend");
		// The whole process spans from "begin" on linha to "end" on its last line.
		return relacionar(term, linha, lines.toArray(new String[0]));
	}

	/**
	 * An iterated process, its operator before the declarations, or a parametrised one (no
	 * operator); then the process after the spot.
	 */
	public Object visitProcessD(ProcessD term) {
		getPercurso().append("ProcessD\n");
		int linha = getCounterRow();
		String[] operator = (String[]) term.accept(processItePrint());
		String decls = returnDeclaracoes((String[]) term.getZDeclList().accept(declLisPrint()))[0];
		// The counter goes back to linha because the operator and declarations share the process's
		// first line. The inner process must record rows from linha.
		setCounterRow(linha);
		String[] lines = (String[]) term.getCircusProcess().accept(this);
		// The heading is prefixed to the first line, so it adds no row.
		insertBeginEndSymbols(lines, (operator == null ? "" : operator[0] + Space) + decls
				+ (getUnicoded() ? Space + CircusString.CIRCSPOT + Space : " \\circspot "), "");
		return relacionar(term, linha, lines);
	}

	/** Hiding: the process, then the channel set after the hiding operator. */
	public Object visitProcess1(Process1 term) {
		getPercurso().append("HideProcess\n");
		int linha = getCounterRow();
		String[] lines = (String[]) term.getCircusProcess().accept(this);
		String cs = ((String[]) ((HideProcess) term).getChannelSet().accept(exprPrint()))[0];
		insertBeginEndSymbols(lines, "", getUnicoded() ? Space + CircusString.CIRCHIDING + Space + cs : " \\circhide " + cs);
		return relacionar(term, linha, lines);
	}

	public Object visitProcess2(Process2 term) {
		getPercurso().append("Process2\n");
		int linha = getCounterRow();
		// The left process starts on this term's own first row.
		String[] left = (String[]) term.getLeftProcess().accept(this);
		String[] operator = term instanceof ParallelProcess || term instanceof InterleaveProcess
				? (String[]) term.accept(parProcessPrint()) : new String[] { BRANCO + operador(term) };
		// The right process starts after the left lines and one operator row. For example, with
		// linha 5 and a 2-line left side (rows 5–6), the operator is on row 7 and the right side
		// starts on row 8.
		setCounterRow(linha + left.length + 1);
		String[] right = (String[]) term.getRightProcess().accept(this);
		String[] lines = Stream.of(left, operator, right).flatMap(Arrays::stream).toArray(String[]::new);
		// The parentheses go on the first and last lines, so they add no rows.
		insertBeginEndSymbols(lines, "(", ")");
		return relacionar(term, linha, lines);
	}

	/** A call of a process by its name. */
	public Object visitCircusProcess(CircusProcess term) {
		getPercurso().append("CallProcess\n");
		String name = ((String[]) ((CallProcess) term).getName().accept(namePrint()))[0];
		// A call takes exactly one row.
		return relacionar(term, getCounterRow(), new String[] { name });
	}

	/**
	 * A joker prints as its name on one row.
	 */
	public Object visitJokerProcess(JokerProcess term) {
		return relacionar(term, getCounterRow(), new String[] { term.getName() });
	}

	/**
	 * The state paragraph, marked with state: before a horizontal definition, or after a schema
	 * box on a line of its own, with the schema's name.
	 */
	private String[] estado(BasicProcess term) {
		String[] lines = (String[]) term.getStatePara().accept(paraPrint());
		String state = getUnicoded() ? "state " : "\\circstate ";
		// Any box other than a schema box gets "state" prefixed to its first line.
		if (!term.getStatePara().getBox().equals(Box.SchBox)) {
			insertBeginEndSymbols(lines, state, "");
			return lines;
		}
		String name = ((String[]) term.getStateParaName().accept(namePrint()))[0];
		// A schema box gets an extra line after the box holding "state" and the schema name.
		return Stream.concat(Arrays.stream(lines), Stream.of(state + name)).toArray(String[]::new);
	}

	/** The symbol of sequence or choice. */
	private String operador(Process2 term) {
		if (term instanceof ExtChoiceProcess)
			return getUnicoded() ? CircusString.EXTCHOICE : "\\extchoice";
		if (term instanceof IntChoiceProcess)
			return getUnicoded() ? CircusString.INTCHOICE : "\\intchoice";
		// Any other binary process prints as sequence.
		return getUnicoded() ? CircusString.CIRCSEQ : "\\circseq";
	}
}
