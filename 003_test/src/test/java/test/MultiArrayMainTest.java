/*
 * Captures System.out while both MultiArray versions run and checks that each printed the same
 * single line. The finally block restores the real stream even when a main throws.
 */
package test;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * Checks that both versions of the array conversion print the same line.
 *
 */
public class MultiArrayMainTest {

	@Test
	public void bothVersionsPrintTheStringArray() throws Exception {
		PrintStream saved = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			MultiArray.main(new String[0]);
			MultiArray_1.main(new String[0]);
		} finally {
			System.setOut(saved);
		}
		String line = "s: [[0, 2], [1, 4, 3]]";
		assertEquals(line + System.lineSeparator() + line + System.lineSeparator(), buffer.toString());
	}
}
