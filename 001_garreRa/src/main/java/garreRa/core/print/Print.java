package garreRa.core.print;

import garreRa.core.NoPrograma;
import garreRa.core.Relacionamento;
import garreRa.core.relations.RelationsAnn;
import garreRa.core.relations.RelationsUtils;

import java.util.Arrays;
import java.util.List;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.session.Markup;
import net.sourceforge.elnolin.util.Visitor;
import net.sourceforge.elnolin.z.ast.AxPara;
import net.sourceforge.elnolin.z.ast.Box;
import net.sourceforge.elnolin.z.ast.Para;
import net.sourceforge.elnolin.z.ast.ZSect;

/**
 * Base of every printer. A printer visits one family of terms and returns the lines it prints as
 * a String[]; everything a printing shares (the markup, the row counter, the rows recorded, the
 * other printers) lives in its Printer, so that all the printers of a Printer print as one.
 */
public abstract class Print implements Visitor {

	/** The blank between two tokens. */
	protected static final String Space = " ";

	/** One level of indentation. */
	protected static final String BRANCO = "     ";

	private final Printer printer;

	public Print(Printer printer) {
		this.printer = printer;
	}

	/** True for Unicode symbols, false for LaTeX markup. */
	protected boolean getUnicoded() {
		// Any markup other than LATEX prints Unicode.
		return printer.markUp != Markup.LATEX;
	}

	/** The log of the terms visited, in order. */
	protected StringBuilder getPercurso() {
		return printer.percurso;
	}

	/** The row, counted from 0, of the next line to be printed. */
	protected int getCounterRow() {
		return printer.counterRow;
	}

	protected void setCounterRow(int row) {
		printer.counterRow = row;
	}

	protected void addCounterRow(int rows) {
		printer.counterRow += rows;
	}

	protected void addRelacionamento(Relacionamento relacionamento) {
		printer.relacionamentos.add(relacionamento);
	}

	/**
	 * Records that the term takes these lines from row linhaInicial on, as a Relacionamento and,
	 * when the printer inserts them, as a RelationsAnn on the term; the counter goes past them.
	 */
	protected String[] relacionar(Term term, int linhaInicial, String[] lines) {
		// For example, 3 lines from row 5 span rows 5 to 7, and the counter moves to 8.
		int linhaFinal = linhaInicial + lines.length - 1;
		addRelacionamento(new Relacionamento(linhaInicial, linhaFinal, new NoPrograma(term)));
		RelationsUtils.insertRelation(new RelationsAnn(linhaInicial, linhaFinal), term, isToInsertingRelAnn());
		setCounterRow(linhaFinal + 1);
		return lines;
	}

	/**
	 * The lines of a paragraph. In LaTeX a horizontal definition, which the paragraph printer
	 * writes outside any environment, gets a zed environment around its lines.
	 */
	protected String[] paragrafo(Para para) {
		String[] lines = (String[]) para.accept(paraPrint());
		// Only in LaTeX, and only for an AxPara with OmitBox, are the lines wrapped in a zed
		// environment.
		if (!getUnicoded() && para instanceof AxPara && ((AxPara) para).getBox().equals(Box.OmitBox))
			insertBeginEndSymbols(lines, "\\begin{zed}" + Space, Space + "\\end{zed}");
		return lines;
	}

	/** Whether the rows of each term are also kept on the term, as a RelationsAnn. */
	protected boolean isToInsertingRelAnn() {
		return printer.inserirRelsAnn;
	}

	/** True while the schema text of a schema box is printed. */
	protected boolean isSchema() {
		return printer.schema;
	}

	protected void setIsSchema(boolean schema) {
		printer.schema = schema;
	}

	/** The section being printed, or null. */
	protected ZSect getCurrentZSection() {
		return printer.currentZSection;
	}

	protected void setCurrentZSection(ZSect section) {
		printer.currentZSection = section;
	}

	/** Puts begin before the first line and end after the last. */
	protected void insertBeginEndSymbols(String[] lines, String begin, String end) {
		// lines must hold at least one line, or this throws ArrayIndexOutOfBoundsException. With a
		// single line, both begin and end go on it. The array is changed in place.
		lines[0] = begin + lines[0];
		lines[lines.length - 1] = lines[lines.length - 1] + end;
	}

	/**
	 * The lines of a list (declarations, expressions), which end in their separators, on one
	 * line; no line for an empty list.
	 */
	protected String[] returnDeclaracoes(String[] lines) {
		// For example, ["x : A;", "y : B"] becomes "x : A; y : B". An empty array comes back
		// empty, so taking [0] needs a non-empty list.
		return lines.length == 0 ? lines : new String[] { String.join(Space, lines) };
	}

	/**
	 * The lines of the elements of a list one after the other, each element but the last ending
	 * in the separator.
	 */
	protected String[] juntar(List<String[]> elements, String separator) {
		// The last element is skipped, so it gets no separator. The element arrays are changed in
		// place.
		for (int i = 0; i < elements.size() - 1; i++)
			insertBeginEndSymbols(elements.get(i), "", separator);
		return elements.stream().flatMap(Arrays::stream).toArray(String[]::new);
	}

	protected Print actionPrint() {
		return printer.actionPrint_;
	}

	protected Print actionItePrint() {
		return printer.actionItePrint_;
	}

	protected Print commandPrint() {
		return printer.commandPrint_;
	}

	protected Print communPrint() {
		return printer.communPrint_;
	}

	protected Print declLisPrint() {
		return printer.declListPrint_;
	}

	protected Print declPrint() {
		return printer.declPrint_;
	}

	protected Print exprListPrint() {
		return printer.exprListPrint_;
	}

	protected Print exprPrint() {
		return printer.exprPrint_;
	}

	protected Print nameListPrint() {
		return printer.nameListPrint_;
	}

	protected Print namePrint() {
		return printer.namePrint_;
	}

	protected Print OperPrint() {
		return printer.operPrint_;
	}

	protected Print parActionPrint() {
		return printer.parActionPrint_;
	}

	protected Print paraListPrint() {
		return printer.paraListPrint_;
	}

	protected Print paraPrint() {
		return printer.paraPrint_;
	}

	protected Print parProcessPrint() {
		return printer.parProcessPrint_;
	}

	protected Print predPrint() {
		return printer.predPrint_;
	}

	protected Print processItePrint() {
		return printer.processItePrint_;
	}

	protected Print processPrint() {
		return printer.processPrint_;
	}
}
