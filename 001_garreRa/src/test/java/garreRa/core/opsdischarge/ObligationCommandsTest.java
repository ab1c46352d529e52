package garreRa.core.opsdischarge;

import static org.junit.Assert.assertTrue;

import garreRa.core.GarreRa;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import org.junit.Test;

/**
 * As obrigacoes de prova pelo inicio: depois de duas leis que as levantam (Hiding Identity, C.120,
 * e Parallelism Composition Introduction 1, C.78_1), a lista, a avaliacao e a prova de uma.
 */
public class ObligationCommandsTest {

	/** O que o inicio imprime para as leis e os comandos dados depois delas. */
	private static String executar(String comandos) throws Exception {
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		new GarreRa().executar(new BufferedReader(new StringReader("load examples/buffer.tex\napply 56 C.120\napply 37 39 C.78_1\n"
				+ comandos)), new PrintStream(saida, true, "UTF-8"));
		return saida.toString("UTF-8");
	}

	@Test
	public void theObligationsOfTheDevelopmentAreListed() throws Exception {
		String texto = executar("obligations\n");
		assertTrue(texto, texto.endsWith("Proof obligations:\n  1  not recognised  ((Clocks ∩ (usedC (Cycle))) = ∅)\n"
				+ "  2  not recognised  ¬((tick ∈ (usedC (Skip))))\n  3  not recognised  ({buf} ⊆ (wrtV (Skip)))\n"));
	}

	@Test
	public void evaluatingProvesRefutesAndReportsTheOthers() throws Exception {
		String texto = executar("evaluate\n");
		assertTrue(texto, texto.endsWith("Evaluated 3 obligations: 1 proved, 1 refuted, 1 not recognised.\n"
				+ "  1  refuted         ((Clocks ∩ (usedC (Cycle))) = ∅)\n  2  proved          ¬((tick ∈ (usedC (Skip))))\n"
				+ "  3  not recognised  ({buf} ⊆ (wrtV (Skip)))\n"));
	}
}
