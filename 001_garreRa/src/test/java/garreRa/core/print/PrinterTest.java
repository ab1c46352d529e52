/*
 * Reads the buffer example from a file, checks that printing it as LaTeX and reading that text
 * back gives an equal specification, then prints it in Unicode and looks for one fragment of each
 * construct. A second test parses a small schema from a LaTeX string and checks that its
 * non-membership prints with the ∉ sign.
 */
package garreRa.core.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import net.sourceforge.elnolin.parser.SpecReader;
import net.sourceforge.elnolin.z.ast.Spec;

import org.junit.Test;

/**
 * The example specification prints in LaTeX and in Unicode, with all it holds.
 */
public class PrinterTest {

	@Test
	public void theExamplePrintsInBothFormsAndItsLatexLoadsAgain() throws Exception {
		Spec spec = SpecReader.read(new File("examples/buffer.tex"));

		// Only equality of the two Spec objects is checked, so layout in the LaTeX text is not
		// tested.
		assertEquals(spec, SpecReader.read(Printer.printLATTEX(spec)));

		String unicode = String.join("\n", (String[]) new Printer().visitTerm(spec));
		// No fragment holds a newline, so each must appear within one printed line, and contains
		// passes whatever order they come in.
		for (String construct : new String[] { "[Value]", "MAX == 3", "channel in, out : ℕ; reset, tick, tock",
				"channelset Clocks == ⦃ tick, tock", "process Buffer ≙", "begin", "┌── BufState", "state BufState",
				"ΔBufState", "〔(size < MAX)〕 & in?x ⟶ ❨Store❩", "out!buf ⟶ size := (size − 1)", "var v : ℕ ∙",
				"⟦ {buf} | ⦃ tick ⦄ | {size} ⟧", "⟦ ∅ | {buf, size} ⟧", "if (size = MAX) ⟼ Reset",
				"▯ (size < MAX) ⟼ Skip", "fi", "∙ (❨[ΔBufState | ((buf' = 0)∧(size' = 0)) ]❩", "µ X ∙", "◻", "Cycle ⫵ Clocks", "end",
				"process System ≙", "⟦ ⦃ reset ⦄ ⟧" })
			assertTrue(construct, unicode.contains(construct));
	}

	@Test
	public void aNonMembershipPrintsAsItselfInUnicode() throws Exception {
		// new Printer() with no markup prints Unicode, as in the first test.
		String unicode = String.join("\n", (String[]) new Printer().visitTerm(
				SpecReader.read("\\begin{schema}{S}\n x : \\nat\n\\where\n x \\notin \\{1\\}\n\\end{schema}")));
		assertTrue(unicode, unicode.contains("(x ∉ {1})"));
	}
}
