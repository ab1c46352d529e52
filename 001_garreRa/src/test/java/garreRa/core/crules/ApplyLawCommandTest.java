package garreRa.core.crules;

import static org.junit.Assert.assertTrue;

import garreRa.core.GarreRa;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import org.junit.Test;

/**
 * Applying laws through the start: the parameter a law leaves open is read from the input, the
 * new program and its obligation are printed, a law that does not match is refused, and the
 * step is undone like any other.
 */
public class ApplyLawCommandTest {

	@Test
	public void aLawIsAppliedWithTheParameterTypedAndUndone() throws Exception {
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		new GarreRa().executar(new BufferedReader(new StringReader("load examples/buffer.tex\n"
				+ "apply 50 58 Recursion Least Fixed Point\n\\Stop\n"
				+ "apply 31 Prefix Sequential Composition Associativity\nundo\nhistory\n")),
				new PrintStream(saida, true, "UTF-8"));
		String texto = saida.toString("UTF-8");

		assertTrue(texto, texto.contains("Value of Y (action), or an empty line to cancel: "));
		assertTrue(texto, texto.matches("(?s).*∙ \\(❨\\[ΔBufState \\| [^❩]*❩\\s+49\\s+\\S\\s+50\\s+Stop\\)\n.*"));
		assertTrue(texto, texto.contains("Proof obligations raised: 1\n"
				+ "  ((((Input ◻ Output) ◻ Reset) \u037e Cycle ⫵ Clocks) \u037e Stop) ⊑ Stop\n"));
		assertTrue(texto, texto.contains("Error: Prefix Sequential Composition Associativity: "));
		// The undone step is listed as the first to redo, and the failed apply is not in the
		// history.
		assertTrue(texto, texto.endsWith("Undone: law Recursion Least Fixed Point on lines 50-58\nSteps:\n"
				+ "  1. load examples/buffer.tex\nTo redo, next first:\n  law Recursion Least Fixed Point on lines 50-58\n"));
	}
}
