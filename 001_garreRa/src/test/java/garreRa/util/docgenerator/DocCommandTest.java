/*
 * Drives the interpreter with scripted commands on the buffer example and checks the LaTeX file
 * written by doc. The first test comments and applies two laws, writes the document, and undoes a
 * step. It then checks that the sections, comments, steps and obligation table appear in order,
 * and that the development can still be changed. The second test lengthens the specification so
 * that a page break falls inside it, then checks that every \begin in the document is closed by a
 * matching \end.
 */
package garreRa.util.docgenerator;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import garreRa.core.GarreRa;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.Deque;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The document of a development, written by the doc command: the specification, each step with
 * the program it leaves and the comments made on it before the lines they comment, and the
 * obligations; the development goes on as it was.
 */
public class DocCommandTest {

	/**
	 * Gives each test a fresh directory for the written files, which JUnit deletes afterwards.
	 */
	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	@Test
	public void theDocumentHoldsTheStepsTheirCommentsAndTheObligations() throws Exception {
		Path arquivo = pasta.getRoot().toPath().resolve("buffer.tex");
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		// The line \Stop after the fixed-point law answers the request for Y. The final undo shows
		// that commands still work after doc.
		new GarreRa().executar(new BufferedReader(new StringReader("load examples/buffer.tex\n"
				+ "comment 31 35 Reset empties the buffer\napply 31 35 Sequence Unit part 2\n"
				+ "comment 48 56 The main loop\napply 48 56 Recursion Least Fixed Point\n\\Stop\n"
				+ "doc " + arquivo + "\nundo\n")), new PrintStream(saida, true, "UTF-8"));
		String documento = Files.readString(arquivo, UTF_8);

		assertTrue(saida.toString("UTF-8"), saida.toString("UTF-8").endsWith("Wrote the document to " + arquivo
				+ ".\nUndone: law Recursion Least Fixed Point on lines 48-56\n"));
		// Each comment must appear in italics just before the program lines it comments. The
		// single obligation is F(Y) ⊑ Y with Y = \Stop, that is, the loop body with X replaced by
		// \Stop, shown with the status ?.
		String[] partes = { "\\section{Original Specification}", "\\section{Development}",
				"\\textit{Reset empties the buffer}\n                    reset \\then (\\Skip\n",
				"\\subsection{law Sequence Unit part 2 on lines 31-35}",
				"\\textit{The main loop}\n               \\circmu X \\circspot ((((Input\n",
				"\\subsection{law Recursion Least Fixed Point on lines 48-56}", "\\section{Proof Obligations}",
				"\\hline 1 & ? & $((((Input \\extchoice Output) \\extchoice Reset) \\circseq Cycle \\circhide Clocks)"
						+ " \\circseq \\Stop) \\circrefines \\Stop$ \\\\\n", "\\end{document}" };
		// posicao moves to the start of each part found, so every part must occur at or after the
		// previous one.
		int posicao = 0;
		for (String parte : partes) {
			assertTrue(parte + " in\n" + documento, documento.indexOf(parte, posicao) >= 0);
			posicao = documento.indexOf(parte, posicao);
		}
	}

	/** The line that fills a page, here the end of a schema, opens or closes its environment. */
	@Test
	public void aPageBreakKeepsTheEnvironmentsBalanced() throws Exception {
		StringBuilder nomes = new StringBuilder();
		// Adds 26 abbreviations N0 == 0 to N25 == 25 after MAX == 3, each on its own line, to
		// lengthen the specification.
		for (int i = 0; i < 26; i++)
			nomes.append(" \\\\\n  N" + i + " == " + i);
		Path especificacao = pasta.getRoot().toPath().resolve("longa.tex"), arquivo = pasta.getRoot().toPath().resolve("doc.tex");
		Files.writeString(especificacao, Files.readString(Path.of("examples/buffer.tex")).replace("MAX == 3", "MAX == 3" + nomes));
		new GarreRa().executar(new BufferedReader(new StringReader("load " + especificacao + "\ndoc " + arquivo + "\n")),
				new PrintStream(new ByteArrayOutputStream(), true, "UTF-8"));

		// A stack of open environment names: each \begin pushes its name, and each \end must pop
		// the same name. An \end with nothing open makes pop throw NoSuchElementException.
		Deque<String> abertos = new ArrayDeque<String>();
		for (String linha : Files.readAllLines(arquivo, UTF_8))
			if (linha.contains("\\begin{"))
				abertos.push(linha.replaceAll(".*\\\\begin\\{(\\w+)\\}.*", "$1"));
			else if (linha.contains("\\end{"))
				assertEquals(linha, abertos.pop(), linha.replaceAll(".*\\\\end\\{(\\w+)\\}.*", "$1"));
	}
}
