package garreRa.core.opsdischarge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import belvania.ResultStatusOP;
import garreRa.core.ExternalManager;
import garreRa.core.GarreRa;
import garreRa.util.OPTipos;

import java.io.BufferedReader;
import java.io.File;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;

import net.sourceforge.elnolin.parser.SpecReader;
import net.sourceforge.elnolin.z.ast.AxPara;
import net.sourceforge.elnolin.z.ast.ConstDecl;
import net.sourceforge.elnolin.z.ast.SchExpr;
import net.sourceforge.elnolin.z.ast.ZSect;
import net.sourceforge.elnolin.zpatt.impl.SequentImpl;

import org.junit.Test;

/**
 * As obrigacoes de prova pelo inicio: depois de duas leis que as levantam (Hiding Identity, C.120,
 * e Parallelism Composition Introduction 1, C.78_1), a lista, a avaliacao e a prova de uma.
 */
public class ObligationCommandsTest {

	/** O que o inicio imprime para as leis e os comandos dados depois delas. */
	private static String executar(String comandos) throws Exception {
		return executarNoExemplo("apply 56 C.120\napply 37 39 C.78_1\n" + comandos);
	}

	/** O que o inicio imprime para os comandos dados depois de carregar o exemplo. */
	private static String executarNoExemplo(String comandos) throws Exception {
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		new GarreRa().executar(new BufferedReader(new StringReader("load examples/buffer.tex\n" + comandos)),
				new PrintStream(saida, true, "UTF-8"));
		return saida.toString("UTF-8");
	}

	@Test
	public void theObligationsOfTheDevelopmentAreListed() throws Exception {
		String texto = executar("obligations\n");
		assertTrue(texto, texto.endsWith("Proof obligations:\n  1  not recognised  ((Clocks ∩ (usedC (Cycle))) = ∅)\n"
				+ "  2  not recognised  ¬((tick ∈ (usedC (Skip))))\n  3  not recognised  ((wrtV (Skip)) ⊆ {buf})\n"));
	}

	@Test
	public void evaluatingProvesRefutesAndReportsTheOthers() throws Exception {
		String texto = executar("evaluate\n");
		assertTrue(texto, texto.endsWith("Evaluated 3 obligations: 1 proved, 1 refuted, 1 not recognised.\n"
				+ "  1  refuted         ((Clocks ∩ (usedC (Cycle))) = ∅)\n  2  proved          ¬((tick ∈ (usedC (Skip))))\n"
				+ "  3  not recognised  ((wrtV (Skip)) ⊆ {buf})\n"));
	}

	/**
	 * Hiding Expansion 2 pede o canal fora da acao, Prefix Hiding esconde o conjunto do canal e
	 * Hiding Step pede o canal escondido.
	 */
	@Test
	public void theHidingLawsRaiseTheirProvisosOnTheChannelSet() throws Exception {
		String texto = executarNoExemplo("apply 56 C.124\nin\napply 37 C.103\nreset\napply 37 C.1073\nevaluate\n");
		assertTrue(texto, texto.contains(" 37                      (tick ⟶ reset ⟶ Skip ⫵ ⦃ reset ⦄\n"));
		assertTrue(texto, texto.endsWith("Evaluated 3 obligations: 3 proved, 0 refuted, 0 not recognised.\n"
				+ "  1  proved          (({in} ∩ (usedC (Cycle))) = ∅)\n  2  proved          ¬((reset ∈ (usedC (Skip))))\n"
				+ "  3  proved          (reset ∈ ⦃ reset ⦄)\n"));
	}

	/** Interleave Unused Name tira do conjunto de nomes so o nome que a primeira acao nao usa. */
	@Test
	public void theInterleaveUnusedNameLawAsksTheNameToBeUnused() throws Exception {
		File exemplo = File.createTempFile("inter", ".tex");
		exemplo.deleteOnExit();
		Files.writeString(exemplo.toPath(), Files.readString(Path.of("examples/buffer.tex"))
				.replace("\\linter \\emptyset |", "\\linter \\emptyset \\cup \\{size\\} |"));
		String texto = executarNoExemplo("load " + exemplo + "\napply 41 47 C.1065\nevaluate\n");
		assertTrue(texto, texto.contains(" 44                           ⟦ ∅ | {buf, size} ⟧\n"));
		assertTrue(texto, texto.endsWith("  1  proved          (({size} ∩ (usedV ((tock ⟶ Skip \u037e Tick)))) = ∅)\n"));
	}

	/** Parallelism Deadlocked 1 sobre tick e tick levanta c1 /= c2, falsa: o provador a refuta. */
	@Test
	public void provingAnObligationOfTheExampleGivesTheProversVerdict() throws Exception {
		String texto = executarNoExemplo("apply 37 39 C.92\nprove 1\n");
		assertTrue(texto, texto.endsWith("  ¬((tick = tick))\n  ({tick, tick} ⊆ ⦃ tick ⦄)\n"
				+ "Obligation 1, verit's verdict: CHECKED_FALSE; status refuted.\n"));
	}

	/** Uma obrigacao que nao se converte (um conjunto exibido depois de avaliada) nao recebe o veredito da anterior. */
	@Test
	public void anObligationThatDoesNotConvertIsUndeterminedAndKeepsItsStatus() throws Exception {
		String texto = executarNoExemplo("apply 37 39 C.92\nprove 1 yices\nevaluate\nprove 2 yices\n");
		assertTrue(texto, texto.endsWith("Obligation 1, yices's verdict: CHECKED_FALSE; status refuted.\n"
				+ "Evaluated 1 obligations: 1 proved, 0 refuted, 0 not recognised.\n  1  refuted         ¬((tick = tick))\n"
				+ "  2  proved          ({tick, tick} ⊆ ⦃ tick ⦄)\n"
				+ "Obligation 2, yices's verdict: UNDETERMINED; status proved.\n"));
	}

	/** Provar entrega ao provador o predicado da obrigacao estendida; o veredito vira a situacao. */
	@Test
	public void provingGivesTheProversVerdictAsTheStatus() throws Exception {
		ExternalManager gerente = new ExternalManager();
		gerente.carregar(new File("examples/buffer.tex"));
		gerente.aplicarLei("C.120", 56, 56);
		ZSect secao = (ZSect) SpecReader.read("\\begin{schema}{S}\n size : \\nat\n\\where\n size < 3 \\implies size < 4\n\\end{schema}")
				.getSect().get(0);
		SequentImpl estendida = new SequentImpl();
		estendida.setPred(((SchExpr) ((ConstDecl) ((AxPara) secao.getZParaList().get(0)).getZSchText().getZDeclList().get(0))
				.getExpr()).getZSchText().getPred());
		gerente.getOPs().get(0).getFirst().setSecond(estendida);
		assertEquals(ResultStatusOP.CHECKED_TRUE, gerente.provarOP(1, "verit"));
		assertEquals(OPTipos.OP_CHECADA_VERDADEIRA, gerente.getOPs().get(0).getSecond().getFirst());
	}
}
