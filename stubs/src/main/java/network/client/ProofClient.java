// Stand-in for the client of the remote proof service (network.client), which is not available:
// instead of sending the obligation to a proof server it runs the local prover stand-in on it.
package network.client;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Proves one obligation, given as SMT-LIB 1.2 text, with the prover named by the system property
 * <tt>proofclient.prover</tt> (default <tt>smt-solvers/veriT/linux/rv</tt>, relative to the
 * working directory). No network is used.
 */
public class ProofClient {

	public static final String PROVER_PROPERTY = "proofclient.prover";
	public static final String DEFAULT_PROVER = "smt-solvers/veriT/linux/rv";

	private final String proofObligationText;

	public ProofClient(String proofObligationText) {
		this.proofObligationText = proofObligationText;
	}

	/**
	 * Writes the text to a temporary file, runs the prover on it and returns the last line the
	 * prover printed (<tt>unsat</tt>, <tt>sat</tt> or <tt>unknown</tt> when it could read the
	 * text), or "" when it printed nothing.
	 */
	public String proveRemotely() throws IOException, InterruptedException {
		File prover = new File(System.getProperty(PROVER_PROPERTY, DEFAULT_PROVER)).getAbsoluteFile();
		File input = File.createTempFile("proofclient", ".smt");
		try {
			Files.write(input.toPath(), proofObligationText.getBytes(StandardCharsets.UTF_8));
			ProcessBuilder builder = new ProcessBuilder(prover.getPath(), input.getPath());
			builder.redirectError(ProcessBuilder.Redirect.INHERIT);
			Process process = builder.start();
			process.getOutputStream().close();
			String last = "";
			try (BufferedReader out = new BufferedReader(
					new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
				for (String line; (line = out.readLine()) != null;) {
					if (!line.trim().isEmpty())
						last = line.trim();
				}
			}
			process.waitFor();
			return last;
		} finally {
			input.delete();
		}
	}
}
