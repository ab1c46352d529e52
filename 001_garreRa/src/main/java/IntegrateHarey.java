import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class IntegrateHarey {
	public static void main(String[] args) {
		// A File with an empty name resolves to the JVM's working directory, so the executable is
		// found relative to where the program was started.
		File aux = new File("");
		String osName = System.getProperty("os.name");
		String fs = File.separator;
		String path = fs + "tp" + fs + "harvey" + fs + "circus_examples" + fs + "example1.smt";
		String prover;
		if (osName.startsWith("Windows")) {
			prover = fs + "tp" + fs + "harvey" + fs + "win" + fs + "rv.exe";
		} else {
			prover = fs + "tp" + fs + "harvey" + fs + "linux" + fs + "rv";
		}
		try {
			// The prover and the example are passed as separate arguments, so blanks in the
			// working directory do not split them.
			String[] application = { aux.getAbsolutePath() + prover, aux.getAbsolutePath() + path };
			Process  processo = Runtime.getRuntime().exec(application);
			InputStream ips = processo.getInputStream();
		    int c = 0;
		       // read() returns -1 only when the process closes its output, so this loop blocks
		       // until then and echoes each byte as a char.
		       while ((c = ips.read()) != -1) {
		        System.out.print((char)c);
		        }
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
