import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * IntegrateHarey runs the prover of this system (tp/harvey/...) on
 * tp/harvey/circus_examples/example1.smt, whose obligation holds, and echoes the verdict.
 */
public class IntegrateHareyTest {

	@Test
	public void echoesTheVerdictOnTheExample() {
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// Output is flushed on every line, and System.out is restored in finally even if main
		// throws.
		System.setOut(new PrintStream(captured, true));
		try {
			IntegrateHarey.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// Only the last non-blank line is checked, so the prover may print anything before its
		// verdict; \R matches any line break.
		String[] lines = captured.toString().trim().split("\\R");
		assertEquals("unsat", lines[lines.length - 1].trim());
	}
}
