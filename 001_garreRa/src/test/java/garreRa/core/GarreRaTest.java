package garreRa.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A user's path through the start: load the example, comment it, undo, redo, print, save, quit;
 * start again, open the development and see the same program, comments and history.
 */
public class GarreRaTest {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	/** What a run of the start prints for the commands, one a line. */
	private static String executar(String comandos) throws Exception {
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		new GarreRa().executar(new BufferedReader(new StringReader(comandos)), new PrintStream(saida, true, "UTF-8"));
		return saida.toString("UTF-8");
	}

	@Test
	public void aSavedDevelopmentOpensWithTheSameProgramAndHistory() throws Exception {
		String arquivo = pasta.getRoot() + "/buffer.xml";
		// The unknown command and the bad line number print errors and the run goes on. The print
		// after quit is never run.
		String primeira = executar("frobnicate\nload examples/buffer.tex\ncomment x 5 text\n"
				+ "comment 4 5 The buffer process\nundo\nredo\nprint\nhistory\nsave " + arquivo + "\nquit\nprint\n");
		String segunda = executar("open " + arquivo + "\nprint\nhistory\n");

		assertTrue(primeira.contains("Unknown command frobnicate"));
		assertTrue(primeira.contains("Error: x is not a line number"));
		String redone = "Redone: comment 1 on lines 4-5: The buffer process\n";
		// vista is what print and history wrote between the redo message and the save.
		String vista = primeira.substring(primeira.indexOf(redone) + redone.length(), primeira.indexOf("Saved to"));
		assertTrue(vista.contains("process Buffer"));
		assertTrue(vista.contains("% comment 1 on lines 4-5: The buffer process\n"));
		assertTrue(vista.endsWith("Steps:\n  1. load examples/buffer.tex\n  2. comment 1 on lines 4-5: The buffer process\n"));
		// Nothing follows the save message, so quit ended the run before the last print.
		assertTrue("quit stops the start", primeira.endsWith("Saved to " + arquivo + ".\n"));
		// "Opened " is 7 characters and ".\n" is 2, so the output after the message starts at the
		// path length plus 9.
		assertEquals(vista, segunda.substring(segunda.indexOf("Opened " + arquivo + ".\n") + arquivo.length() + 9));
	}
}
