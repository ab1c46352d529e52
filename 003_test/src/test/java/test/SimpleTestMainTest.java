/*
 * Runs SimpleTest.main, which does not return, on its own thread and polls the captured output
 * every 50 ms until four POS lines appear or 30 seconds pass. It then expects exactly four PRE,
 * four MID and four POS lines.
 */
package test;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * Runs <tt>SimpleTest</tt>, which never ends by itself, until every client
 * has printed POS, and checks both synchronisations happened once per client.
 *
 */
public class SimpleTestMainTest {

	@Test
	public void everyClientPassesBothSynchronisations() throws Exception {
		PrintStream saved = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		String out;
		try {
			Thread main = new Thread(() -> SimpleTest.main(new String[0]));
			// As a daemon, the thread that is still running does not keep the JVM alive after the
			// test.
			main.setDaemon(true);
			main.start();
			long end = System.currentTimeMillis() + 30000;
			do {
				Thread.sleep(50);
				out = buffer.toString();
			} while (count(out, "POS") < 4 && System.currentTimeMillis() < end);
		} finally {
			System.setOut(saved);
		}
		assertEquals(out, 4, count(out, "PRE"));
		assertEquals(out, 4, count(out, "MID"));
		assertEquals(out, 4, count(out, "POS"));
	}

	private static int count(String out, String word) {
		int n = 0;
		// \R matches any line break. A line counts only when, once trimmed, it is the word alone.
		for (String line : out.split("\\R"))
			if (line.trim().equals(word))
				n++;
		return n;
	}
}
