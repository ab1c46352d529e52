/*
 * Runs GarreRa's command loop on commands held in memory and checks what it prints. Tactics are
 * saved in one run, then listed, loaded and applied to line ranges of an example program in later
 * runs, and the step history is read back. Before each test the static tactics directory points
 * into a temporary folder, and after each test it is restored.
 */
package garreRa.Tactic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import garreRa.Tactic.Principal.TSemi;
import garreRa.Tactic.Util.GerenciadorTaticas;
import garreRa.core.ExternalManager;
import garreRa.core.GarreRa;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The tactics through the start: a tactic saved in one run is listed, loaded and applied in the
 * next, which prints the refined program and its obligations and records the step; a tactic that
 * does not apply is reported.
 */
public class TacticCommandsTest {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();
	private final String diretorio = GerenciadorTaticas.DIRETORIO_TATICAS_SERIALIZE;

	@Before
	public void salvarNaPasta() {
		// The field is static and shared by every run, so tactics saved here stay out of the usual
		// directory.
		GerenciadorTaticas.DIRETORIO_TATICAS_SERIALIZE = pasta.getRoot() + "/tactics/";
	}

	@After
	public void restaurar() {
		GerenciadorTaticas.DIRETORIO_TATICAS_SERIALIZE = diretorio;
	}

	/** What a run of the start prints for the commands, one a line. */
	private static String executar(String comandos) throws Exception {
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		// Each call starts a new GarreRa. Output is decoded as UTF-8 so that symbols such as ≙ and
		// ⫵ compare correctly.
		new GarreRa().executar(new BufferedReader(new StringReader(comandos)), new PrintStream(saida, true, "UTF-8"));
		return saida.toString("UTF-8");
	}

	@Test
	public void aSavedTacticIsListedAndLoadedInTheNextRun() throws Exception {
		assertTrue(executar("savetactic examples/removerSkip.tex\n").contains("Saved tactic removerSkip.\n"));

		assertTrue(executar("tactics\n").contains("Tactics:\n  removerSkip\n"));
		assertTrue(new GerenciadorTaticas(new ExternalManager()).retornarTatica("removerSkip").gettComp() instanceof TSemi);
	}

	@Test
	public void aSavedTacticRefinesTheExampleAndOneThatDoesNotApplyIsReported() throws Exception {
		executar("savetactic examples/removerSkip.tex\n");
		// "27" alone becomes the range 27-27, where the tactic does not apply. "31 35" becomes
		// 31-35, where it refines the Reset action.
		String texto = executar("load examples/buffer.tex\ntactic removerSkip 27\ntactic removerSkip 31 35\nhistory\n");

		assertTrue(texto, texto.contains("Error: Tactic removerSkip does not apply to lines 27-27\n"));
		assertTrue(texto, texto.contains(" 30                 Reset ≙ \n 31                      reset ⟶ var v : ℕ ∙ (v := 0\n"
				+ " 32                           \u037e\n 33                      size := v)\n 34                 Tick ≙ \n"));
		assertTrue(texto, texto.contains("Proof obligations raised: 1\n  "));
		assertEquals(texto, "Steps:\n  1. load examples/buffer.tex\n  2. tactic removerSkip on lines 31-35\n",
				texto.substring(texto.lastIndexOf("Steps:")));
	}

	@Test
	public void theBoxesRefineTheSidesOfAParallelProcessAndTheProcessUnderAHiding() throws Exception {
		// Each tactic's name is the word before \circdef, as the history lines for par and hp
		// show.
		for (String tatica : new String[] { "par \\circdef \\skip \\lpar \\rpar \\skip",
				"hp \\circdef \\skip ; \\circhide (\\skip \\lpar \\rpar \\skip)" }) {
			java.io.File arquivo = pasta.newFile();
			java.nio.file.Files.writeString(arquivo.toPath(), "\\begin{tactic}\n\\Tactic " + tatica + "\n\\end{tactic}\n");
			executar("savetactic " + arquivo + "\n");
		}
		String texto = executar("load examples/buffer.tex\ntactic par 61 63\ntactic hp 61 63\nhistory\n");

		assertTrue(texto, texto.contains(" 63            Buffer) ⫵ Clocks\nProof obligations raised: 0\nSteps:\n"));
		assertTrue(texto, texto.endsWith("Steps:\n  1. load examples/buffer.tex\n  2. tactic par on lines 61-63\n"
				+ "  3. tactic hp on lines 61-63\n"));
	}
}
