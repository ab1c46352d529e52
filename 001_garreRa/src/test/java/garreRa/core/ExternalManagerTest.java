/*
 * Drives an ExternalManager through loading the buffer example, inserting and removing comments,
 * undoing and redoing, then saving the development to XML and opening it in a second manager. The
 * first test walks the undo stack down to the load, which cannot be undone. It also checks that
 * new work after an undo keeps the undone steps available for redo. The second test compares the
 * saved and reopened managers by program, printout, step history and comments in force. Both tests
 * check that InternalManager's shared spec is the same object as the current program.
 */
package garreRa.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import garreRa.core.storage.StepOfExecution;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import net.sourceforge.elnolin.base.ast.Term;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Undoing and redoing the steps of a development, and opening a saved one.
 */
public class ExternalManagerTest {

	private static final File EXEMPLO = new File("examples/buffer.tex");

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	/** The identifiers of the comments in force. */
	private static List<Integer> comentarios(ExternalManager gerente) {
		// Keeps the order of getComentarios, so assertions check both which comments are in force
		// and their sequence.
		return gerente.getComentarios().stream().map(InsertCommentAnswer::getIdentificador).collect(Collectors.toList());
	}

	/**
	 * Compares histories through their text, so steps read back from a file can match the live
	 * steps without being the same objects.
	 */
	private static List<String> passos(List<StepOfExecution> passos) {
		return passos.stream().map(StepOfExecution::toString).collect(Collectors.toList());
	}

	@Test
	public void undoAndRedoGiveTheCommentsBackAndKeepTheLoad() throws Exception {
		ExternalManager gerente = new ExternalManager();
		gerente.carregar(EXEMPLO);
		Term carregado = gerente.retornarProgAtual();
		gerente.inserirComentario(0, 1, "first");
		gerente.inserirComentario(2, 3, "second");
		gerente.removerComentario(0, 1);
		// Identifiers count up from 1 per insertion: removing comment 1 leaves only comment 2.
		assertEquals(List.of(2), comentarios(gerente));

		// Undoing the removal brings comment 1 back, giving [1, 2]. The next undo drops comment 2
		// and the redo restores it.
		gerente.desfazer();
		assertEquals(List.of(1, 2), comentarios(gerente));
		gerente.desfazer();
		gerente.refazer();
		assertEquals(List.of(1, 2), comentarios(gerente));
		gerente.desfazer();
		// Two more undos drop both insertions and leave only the load on the stack.
		gerente.desfazer();
		try {
			// The load is the first step, so undoing it throws IllegalStateException. The comments
			// stay empty and the program stays the loaded term.
			gerente.desfazer();
			fail("the load was undone");
		} catch (IllegalStateException e) {
			assertEquals(List.of(), comentarios(gerente));
		}
		assertSame(carregado, gerente.retornarProgAtual());
		assertSame(carregado, InternalManager.getManager().getSpec());

		// New work leaves the undone steps to redo, and its comment takes a new identifier.
		assertEquals(3, gerente.inserirComentario(5, 5, "third").getIdentificador());
		gerente.refazer();
		// Redo replays the first undone step, inserting comment 1 after the new comment 3. Two
		// undone steps remain on the redo list.
		assertEquals(List.of(3, 1), comentarios(gerente));
		assertEquals(2, gerente.getDesenvolvimento().getRedoList().size());
	}

	@Test
	public void anOpenedDevelopmentHasTheSavedProgramHistoryAndRedoList() throws Exception {
		ExternalManager gerente = new ExternalManager();
		gerente.carregar(EXEMPLO);
		gerente.inserirComentario(0, 1, "first");
		gerente.inserirComentario(2, 3, "second");
		// Undoing the second insertion before saving leaves it on the redo list, which the opened
		// development must bring back.
		gerente.desfazer();
		File arquivo = pasta.newFile("buffer.xml");
		gerente.salvar(arquivo);
		assertTrue(Files.readString(arquivo.toPath()).startsWith("<Refinement version=\"" + GarreRa.version + "\">"));

		ExternalManager aberto = new ExternalManager();
		aberto.abrir(arquivo);
		assertEquals(gerente.retornarProgAtual(), aberto.retornarProgAtual());
		assertArrayEquals(gerente.imprimir(true), aberto.imprimir(true));
		assertSame(aberto.retornarProgAtual(), InternalManager.getManager().getSpec());
		assertEquals(passos(gerente.getDesenvolvimento().getHistorico()), passos(aberto.getDesenvolvimento().getHistorico()));
		assertEquals(List.of(1), comentarios(aberto));
		aberto.refazer();
		assertEquals(List.of(1, 2), comentarios(aberto));
		assertEquals("second", aberto.getComentarios().get(1).getText());

		// A .tex specification is not a saved development. Opening it throws IOException and
		// leaves the already opened development's comments unchanged.
		try {
			aberto.abrir(EXEMPLO);
			fail("a specification opened as a development");
		} catch (IOException e) {
			assertEquals(List.of(1, 2), comentarios(aberto));
		}
	}
}
