/*
 * Prints one small specification in LaTeX and in Unicode and checks the row span each term got.
 * The LaTeX test walks from the section to the second paragraph's process, its basic process, the
 * action Q, the external choice and its sequential left side. For each it reads the first and last
 * row from the top RelationsAnn on the term's RelationsAnnStack. The Unicode test instead reads
 * the Relacionamento list the printer kept, so both the annotations and that list must track rows.
 */
package garreRa.core.print;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import garreRa.core.Relacionamento;
import garreRa.core.relations.RelationsAnn;
import garreRa.core.relations.RelationsAnnStack;

import java.util.List;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.circus.ast.Action2;
import net.sourceforge.elnolin.circus.ast.ActionPara;
import net.sourceforge.elnolin.circus.ast.BasicProcess;
import net.sourceforge.elnolin.circus.ast.ProcessPara;
import net.sourceforge.elnolin.circus.ast.SeqAction;
import net.sourceforge.elnolin.parser.SpecReader;
import net.sourceforge.elnolin.session.Markup;
import net.sourceforge.elnolin.z.ast.Spec;
import net.sourceforge.elnolin.z.ast.ZSect;

import org.junit.Test;

/**
 * The rows recorded for each printed term are the rows its lines take in the printed text.
 */
public class RowRangesTest {

	/**
	 * Two paragraphs: a given set A in a zed box, and a process P whose main action is Q. The row
	 * checks aim at Q's left branch, c then Skip in sequence with Stop.
	 */
	private static final String SPEC = "\\begin{zed} [A] \\end{zed}\n"
			+ "\\begin{circus}\n"
			+ "\\circprocess P \\circdef \\circbegin\n"
			+ "Q \\circdef (c \\then \\Skip \\circseq \\Stop) \\extchoice \\Chaos\n"
			+ "\\circspot Q\n"
			+ "\\circend\n"
			+ "\\end{circus}\n";

	/** The first and last row kept on the term by the latest printing. */
	private static int[] rows(Term term) {
		// peek takes the annotation pushed last, so a term printed more than once reports the rows
		// of its latest printing.
		RelationsAnn rows = term.getAnn(RelationsAnnStack.class).peek();
		return new int[] { rows.getLinhaInicial(), rows.getLinhaFinal() };
	}

	@Test
	public void eachParagraphAndActionTakesTheRowsOfItsLines() throws Exception {
		Spec spec = SpecReader.read(SPEC);
		Printer printer = new Printer(Markup.LATEX);
		String[] lines = (String[]) printer.visitTerm(spec);

		List<?> paras = ((ZSect) spec.getSect().get(0)).getZParaList();
		ProcessPara process = (ProcessPara) paras.get(1);
		BasicProcess basic = process.getCircusBasicProcess();
		ActionPara q = (ActionPara) basic.getZParaList().get(0);
		Action2 choice = (Action2) q.getCircusAction();
		SeqAction seq = (SeqAction) choice.getLeftAction();

		// The zed paragraph takes rows 0 to 2, so the circus paragraph opens on row 3.
		assertEquals("\\begin{circus}", lines[3]);
		assertArrayEquals(new int[] { 0, 2 }, rows((Term) paras.get(0)));
		// The process runs to the last printed line, since it is the last paragraph.
		assertArrayEquals(new int[] { 3, lines.length - 1 }, rows(process));
		assertArrayEquals(new int[] { 5, 13 }, rows(basic));
		assertArrayEquals(new int[] { 6, 11 }, rows(q));
		assertArrayEquals(new int[] { 7, 11 }, rows(choice));
		assertArrayEquals(new int[] { 7, 9 }, rows(seq));
		// A term on a single line starts and ends on the same row, here Stop alone on row 9.
		assertArrayEquals(new int[] { 9, 9 }, rows(seq.getRightAction()));
		assertEquals("\\Stop)", lines[9].trim());
		assertEquals("\\circspot Q", lines[12].trim());
	}

	@Test
	public void theRelacionamentosFollowTheUnicodeRows() throws Exception {
		Spec spec = SpecReader.read(SPEC);
		Printer printer = new Printer();
		String[] lines = (String[]) printer.visitTerm(spec);

		// The loop keeps the last SeqAction relationship in list order.
		Relacionamento last = null;
		for (Relacionamento rel : printer.getRelacionamentos())
			if (rel.getNoPrograma().getPrograma() instanceof SeqAction)
				last = rel;
		// The sequence takes three rows in both forms, 4 to 6 here against 7 to 9 in LaTeX, so the
		// Unicode text has fewer lines before it.
		assertEquals(4, last.getLinhaInicial());
		assertEquals(6, last.getLinhaFinal());
		assertEquals("((c \u27f6 Skip", lines[4].trim());
		assertEquals("Stop)", lines[6].trim());
	}
}
