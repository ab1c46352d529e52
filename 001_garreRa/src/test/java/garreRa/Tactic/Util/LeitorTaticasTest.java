package garreRa.Tactic.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import garreRa.Tactic.Principal.TAlt;
import garreRa.Tactic.Principal.TSemi;
import garreRa.Tactic.Principal.Tatica;
import garreRa.Tactic.Principal.Tlaw;
import garreRa.core.ExternalManager;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Reading a tactic written in LaTeX and saving it: the example's tactic becomes a law, then an
 * alternative of two laws, and is saved under its name; a tactic that cannot be read is refused
 * with its line.
 */
public class LeitorTaticasTest {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();
	/**
	 * The directory is static and shared, so it is kept here and restored after each test.
	 */
	private final String diretorio = GerenciadorTaticas.DIRETORIO_TATICAS_SERIALIZE;

	@Before
	public void salvarNaPasta() {
		// Saving goes to this test's temporary folder only.
		GerenciadorTaticas.DIRETORIO_TATICAS_SERIALIZE = pasta.getRoot() + "/tactics/";
	}

	@After
	public void restaurar() {
		GerenciadorTaticas.DIRETORIO_TATICAS_SERIALIZE = diretorio;
	}

	@Test
	public void theExampleTacticIsReadAndSaved() throws Exception {
		Tatica tatica = new ExternalManager().salvarTatica(new File("examples/removerSkip.tex"));

		assertEquals("removerSkip", tatica.getId());
		// The tactic body is a sequence: a law on the left and, on the right, an alternative of
		// two laws.
		TSemi sequencia = (TSemi) tatica.gettComp();
		assertEquals("Prefix Sequential Composition Associativity", ((Tlaw) sequencia.getTaticaEsquerda()).getNome());
		TAlt alternativa = (TAlt) sequencia.getTaticaDireita();
		assertEquals("Sequence Zero", ((Tlaw) alternativa.getTaticaEsquerda()).getNome());
		assertEquals("Prefix Skip", ((Tlaw) alternativa.getTaticaDireita()).getNome());
		// The tactic is saved under its id with the .tac extension, in the directory set above.
		assertTrue(new File(pasta.getRoot(), "tactics/removerSkip.tac").isFile());
	}

	@Test
	public void aTacticThatCannotBeReadIsRefusedWithItsLine() {
		try {
			// Lines are counted from 1 over the text given. The unknown command sits on the third
			// line.
			LeitorTaticas.ler("\\Tactic t \\circdef\n  \\law{Prefix Skip} ;\n  \\frobnicate");
			fail();
		} catch (IllegalArgumentException e) {
			assertEquals("Line 3: unknown command \\frobnicate", e.getMessage());
		}
	}
}
