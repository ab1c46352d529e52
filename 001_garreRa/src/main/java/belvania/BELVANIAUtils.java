/*
 * Turns predicates (a Z-AST Pred, or a list of POLabel proof obligations) into SMT problem files,
 * runs external solver executables kept under smt-solvers in the working directory, and maps each
 * solver's last output line to a ResultStatusOP. A Pred is first converted by ConvertCircus2Bol
 * into a Predicate, wrapped in a single POLabel named "PO", and printed by POPrintVerit into
 * smt-solvers/generatedFile.smt. veriT reads that file directly. For the other solvers, veriT is
 * run with --print-simp-and-exit, and its output minus the first line becomes the plain SMT text
 * given to the chosen solver. Every call reuses that one generatedFile.smt, so each call
 * overwrites what the previous one wrote. executeAccordingConfig sends the plain text to a
 * ProofClient instead of running a local binary.
 */
package belvania;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import net.sourceforge.elnolin.z.ast.Pred;

import network.client.ProofClient;

import belvania.bol.Predicate;
import belvania.convertZ2B.ConvertCircus2Bol;

public class BELVANIAUtils {

	/**
	 * Folder, resolved against the working directory, that holds the solver binaries and the
	 * generated problem file.
	 */
	public static final String smtSolversStr  = "smt-solvers";
	
	public static final String fs = File.separator;
	
	
	private static final String veriTproverName = "veriT";
	/**
	 * Each command ends with a space so the problem file path can be appended directly, and each
	 * is prefixed with abspath when run.
	 */
	private static final String veriTpathWin = fs+smtSolversStr+fs+veriTproverName+fs+"win"+fs+"rv.exe ";
	private static final String veriTpathLinux = fs+smtSolversStr+fs+veriTproverName+fs+"linux"+fs+"rv ";
	
	private static final String z3proverName = "z3";
	private static final String z3path = fs+smtSolversStr+fs+z3proverName+fs+"z3.exe ";
	
	private static final String cvc3proverName = "cvc3";
	/**
	 * Solver options sit inside the path string, so the chmod step splits on spaces to isolate the
	 * executable.
	 */
	private static final String cvc3path = fs+smtSolversStr+fs+cvc3proverName+fs+"cvc3-optimized -lang smtlib ";

	private static final String altErgoproverName = "alt-ergo";
	private static final String altErgopath = fs+smtSolversStr+fs+altErgoproverName+fs+"alt-ergo0.9 ";
	
	
	private static final String yicesProverName = "yices";
	private static final String yicesPathWin = fs+smtSolversStr+fs+yicesProverName+fs+"win"+fs+"yices.exe -smt ";
	private static final String yicesPathLinux = fs+smtSolversStr+fs+yicesProverName+fs+"linux"+fs+"yices.exe -smt ";
	/**
	 * Starts and ends with a separator, so abspath + this + "generatedFile.smt" forms a full path.
	 */
	private static final String generatedFilePath = fs+smtSolversStr+fs;
	/**
	 * Computed once at class load as the JVM's working directory, so the solvers are found only
	 * when smt-solvers lies directly inside it.
	 */
	private static final String abspath = new File("").getAbsolutePath();
	
	/**
	 * Returns false without writing anything when the conversion yields null. Write errors are
	 * only printed, so true does not guarantee that the file exists.
	 */
	public static boolean generateVeritFile(String pathFile, Pred pred) {
		
		
		ConvertCircus2Bol convert = new ConvertCircus2Bol();
		// The visitor's result is cast, so any non-Predicate result throws ClassCastException.
		Predicate pred2 = (Predicate) convert.visitTerm(pred);
		
		if (pred2 != null) {
			// The identifiers are collected by convert during visitTerm, so this call has to come
			// after the visit.
			POLabel po = new POLabel("PO", pred2, null, convert.getIdentificadores(), null);
			LinkedList<POLabel> pos = new LinkedList<POLabel>();
			pos.add(po);
			generateVeritFile(pathFile, pos);
			return true;
		}
		return false;
		
	}
	
	/**
	 * Replaces any existing file. ".smt" is added unless already present, so "out" becomes
	 * "out.smt" while "a.smt" stays as is. IO failures are printed, not thrown.
	 */
	public static void generateVeritFile(String pathFile, LinkedList<POLabel> pos) {
		
		POPrintVerit harveyPrinter = new POPrintVerit();
		StringBuffer body = new StringBuffer();
		String indent = "    ";
		harveyPrinter.toPrintInBuffer(pos, body, indent, "file");
		File output;
		if (pathFile.endsWith(".smt")) {
			output = new File (pathFile);		
		} else {
			output = new File (pathFile+".smt");
		}

		FileOutputStream out;
		try {
			
			out = new FileOutputStream(output);
			// getBytes uses the platform default charset.
			byte[] data = body.toString().getBytes();
			out.write(data);
			out.close();
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	

	/**
	 * Chooses the Windows command when os.name starts with "Windows" and the Linux command
	 * otherwise. UNDETERMINED is returned only if running the solver throws IOException; otherwise
	 * the last stdout line decides the result.
	 */
	private static ResultStatusOP executeMultiPlataformProver(String pathFile, String pathLinux, String pathWin) {
		ResultStatusOP result = ResultStatusOP.UNDETERMINED;
		
		String os=System.getProperty("os.name");
		String cmd;
		if(os!=null && os.startsWith("Windows")) 
		{
		    // Only the Windows form wraps the path in double quotes.
		    pathFile = "\"" + pathFile + "\"";
		    cmd = abspath + pathWin + pathFile;
		} 
		else 
		{
		    // Assume Linux, otherwise change this
		    try {
				// Makes the Linux binary executable before every run. trim and split keep only the
				// executable, so ".../linux/rv " becomes ".../linux/rv". A chmod failure is
				// printed and the solver is still run.
				executeCmd("chmod +x " + abspath + pathLinux.trim().split(" ")[0]);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		    cmd = abspath + pathLinux + pathFile;
		}
		try {
			
			String output = executeCmd(cmd);
			String[] lines = returnLines(output);
			String respostaHarvey = "";
			// Empty output leaves "", which the mapper turns into SINTATIC_ERROR.
			if (lines.length > 0) {
				respostaHarvey = lines[lines.length-1];
			}
			return getResultFromSolversAnswerString(respostaHarvey);
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return result;
		
	}
	
	/**
	 * Has no OS check of its own; both callers run it only after isWindows succeeds.
	 */
	private static ResultStatusOP executeZ3(String pathFile) {
		
		ResultStatusOP result = ResultStatusOP.UNDETERMINED;
		
		pathFile = "\"" + pathFile + "\"";
		String cmd = abspath + z3path + pathFile;
		try {
			
			String output = executeCmd(cmd);
			String[] lines = returnLines(output);
			String respostaHarvey = "";
			if (lines.length > 0) {
				respostaHarvey = lines[lines.length-1];
			}
			return getResultFromSolversAnswerString(respostaHarvey);
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return result;
		
	}
	
	/**
	 * Same flow as the multi-platform runner, but always uses the single Linux command and leaves
	 * the path unquoted.
	 */
	private static ResultStatusOP executeLinuxProver(String pathFile, String smtproverPath) {
		ResultStatusOP result = ResultStatusOP.UNDETERMINED;
		
		try {
			executeCmd("chmod +x " + abspath + smtproverPath.trim().split(" ")[0]);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		String cmd = abspath + smtproverPath + pathFile;
		
		try {
			
			String output = executeCmd(cmd);
			String[] lines = returnLines(output);
			String respostaHarvey = "";
			if (lines.length > 0) {
				respostaHarvey = lines[lines.length-1];
			}
			return getResultFromSolversAnswerString(respostaHarvey);
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return result;
		
	}
	
	// Maps the solver's final output line to a proof status
	private static ResultStatusOP getResultFromSolversAnswerString(String str) {
		
		// Matching is exact and case-sensitive against the three SMTString constants. Any other
		// line, including "", yields SINTATIC_ERROR.
		if (str.equals(SMTString.UNSAT)) {
			return ResultStatusOP.CHECKED_TRUE;
		} else if(str.equals(SMTString.SAT)) {
			return ResultStatusOP.CHECKED_FALSE;
		} else if(str.equals(SMTString.UNKNOWN)) {
			return ResultStatusOP.UNDETERMINED;
		} else {
			return ResultStatusOP.SINTATIC_ERROR;
		}
	}
	
	/**
	 * Runs the command and returns everything it printed on standard output. Standard error is
	 * read on its own thread while standard output is read. Error text is echoed to System.err,
	 * except for chmod commands.
	 */
	private static String executeCmd(String cmd) throws IOException {
		// Runtime.exec(String) splits the command on whitespace into the program and its
		// arguments.
		Process p = Runtime.getRuntime().exec(cmd);
		InputStream in = p.getInputStream();
		InputStream error = p.getErrorStream();
		
		int c;
		String output = "";
		String erro = "";
		
		if (error != null) {
			final InputStream errorStream = error;
			final StringBuffer errBuf = new StringBuffer();
			// stderr is drained on its own thread so the process cannot stall on a full error pipe
			// while stdout is read below.
			Thread errReader = new Thread() {
				public void run() {
					int ch;
					try {
						while ((ch = errorStream.read()) != -1) {
							errBuf.append((char) ch);
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			};
			errReader.start();
			while ((c = in.read()) != -1) {
				// Reads one byte at a time and casts each to char, so output is treated as
				// single-byte characters.
				output += (char)c;
			}
			in.close();
			try {
				// Waiting for the reader thread ensures errBuf is complete before it is inspected.
				errReader.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			if (errBuf.length() > 0) {
				erro = errBuf.toString();
			}
			error.close();
			// erro keeps the same "" literal when nothing was read, so this reference test is
			// false exactly when stderr was empty.
			if (erro!="" && !cmd.contains("chmod")) {
				System.err.println("Error Message in Prover: " + erro);
			}
			return output;
		} else {
			while ((c = in.read()) != -1 ) {
				output += (char)c;
			}
			in.close();
			return output;
		}

	}
	
	private static final String lineSep = System.getProperty("line.separator");
	
	private static String[] returnLines(String str) {
		// StringTokenizer treats each character of the separator as a delimiter and drops empty
		// tokens. For example, "a\n\nb\n" gives ["a", "b"], and on Windows "\r\n" splits on either
		// character.
		StringTokenizer st = new StringTokenizer(str, lineSep);
		List<String> list = new Vector<String>();
		while (st.hasMoreTokens()) {
			list.add(st.nextToken());
		}
		String[] retorno = list.toArray(new String[0]);
		return retorno;
	}

	private static final String WIN_ID = "Windows";
	private static final String defaultStr = "\\bin\\zb2smt";
	

	/**
	 * veriT receives the POPrintVerit output unsimplified. If the conversion fails, the solver is
	 * not run and UNDETERMINED is returned.
	 */
	public static ResultStatusOP proveByVeriT(Pred pred) {
		
		String name = "generatedFile.smt";
		name = abspath + generatedFilePath + name;
		if (generateVeritFile(name, pred)) {
			return executeMultiPlataformProver(name, veriTpathLinux, veriTpathWin);
		}
		return ResultStatusOP.UNDETERMINED;
	}


	/**
	 * The target path equals veriT's input path. veriT reads generatedFile.smt first, and the
	 * simplified text then overwrites it before Yices runs. A failed conversion throws, which is
	 * caught here as UNDETERMINED.
	 */
	public static ResultStatusOP proveByYices(Pred pred) {
		
		String name = "generatedFile.smt";
		name = abspath + generatedFilePath + name;
		
		try {
			
			generatePureSMTFile(name, pred);
			
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println("Error in creating smt file");
			return ResultStatusOP.UNDETERMINED;
		}
			
		return executeMultiPlataformProver(name, yicesPathLinux, yicesPathWin);

		
	}
	
	public static ResultStatusOP proveByYices(LinkedList<POLabel> pos) {
		
		String name = "generatedFile.smt";
		name = new File("").getAbsolutePath() + generatedFilePath + name;
		
		
		try {
			
			generatePureSMTFile(name, pos);
			
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println("Error in creating smt file");
			return ResultStatusOP.UNDETERMINED;

		}
			
		return executeMultiPlataformProver(name, yicesPathLinux, yicesPathWin);

		
	}
	
	
	
	/**
	 * Writes the simplified text to a generatedFile.smt relative to the working directory, not
	 * under smt-solvers, and hands Z3 that relative name. On other systems it returns UNDETERMINED
	 * without writing anything.
	 */
	public static ResultStatusOP proveByZ3(Pred pred) {
		
		if (isWindows()) {
			
			try {
				
				generatePureSMTFile("generatedFile.smt", pred);
				return executeZ3("generatedFile.smt");
			} catch (Exception e) {
				e.printStackTrace();
				System.err.println("Error in creating smt file");
			}
		
		} else {
			System.err.println("Our current version of z3 is only available on Windows");
			
		}
		return ResultStatusOP.UNDETERMINED;
	}
	
	/**
	 * CVC3 and Alt-Ergo share proveByLinuxSolver and differ only in the command string.
	 */
	public static ResultStatusOP proveByCVC3(Pred pred) {
		
		return proveByLinuxSolver(pred, cvc3path);
	}
	
	public static ResultStatusOP proveByAltErgo(Pred pred) {
		
		return proveByLinuxSolver(pred, altErgopath);
		
	}
	
	/**
	 * Runs only when os.name contains "Linux"; otherwise it prints a message and returns
	 * UNDETERMINED without writing any file.
	 */
	private static ResultStatusOP proveByLinuxSolver(LinkedList<POLabel> pos, String pathSolver) {
		
		String name = "generatedFile.smt";
		name = abspath + generatedFilePath + name;
		
		if (isLinux()) {
			
			try {
				
				generatePureSMTFile(name, pos);
				return executeLinuxProver(name, pathSolver);
			} catch (Exception e) {
				e.printStackTrace();
				System.err.println("Error in creating smt file");
			}
		
		} else {
			System.err.println("Our current version of CVC3 is only available on Linux");
			
		}
		return ResultStatusOP.UNDETERMINED;
		
	}
	
	private static ResultStatusOP proveByLinuxSolver(Pred pred, String pathSolver) {
		
		String name = "generatedFile.smt";
		name = new File("").getAbsolutePath() + generatedFilePath + name;
		
		if (isLinux()) {
			
			try {
				
				generatePureSMTFile(name, pred);
				return executeLinuxProver(name, pathSolver);
			} catch (Exception e) {
				e.printStackTrace();
				System.err.println("Error in creating smt file");
			}
		
		} else {
			System.err.println("Our current version of CVC3 is only available on Linux");
			
		}
		return ResultStatusOP.UNDETERMINED;
		
	}
	
	public static ResultStatusOP proveByCVC3(LinkedList<POLabel> pos) {
		
		return proveByLinuxSolver(pos, cvc3path);
	}
	
	public static ResultStatusOP proveByAltErgo(LinkedList<POLabel> pos) {
		
		return proveByLinuxSolver(pos, altErgopath);
	}
	
	public static ResultStatusOP proveByZ3(LinkedList<POLabel> pos) {
		if (isWindows()) {
			
			try {
				
				generatePureSMTFile("generatedFile.smt", pos);
				return executeZ3("generatedFile.smt");
			} catch (Exception e) {
				e.printStackTrace();
				System.err.println("Error in creating smt file");
			}
		
		} else {
			System.err.println("Our current version of z3 is only available on Windows");
			
		}
		return ResultStatusOP.UNDETERMINED;
	}
	
	
	
	// Turns a URL-style path into a Windows path ('/' to '\', "%xx" escapes to a space)
	private static String getAbsPathforWindows() {
		String result = "";
		// Drops the first character and the last defaultStr.length()+1 characters. It throws if
		// abspath is shorter than that.
		String strPath = abspath.substring(1,abspath.length()-defaultStr.length()-1);
		
		for (int i = 0; i < strPath.length(); i++) {
			char c = strPath.charAt(i);
			if (c == '/') {
				result += '\\';
			} else if(c == '%') {
				result += ' ';
				// A '%' and the two characters after it become one space, so "a%20b" yields "a b".
				i += 2;
			} else {
				result += c;
			}
		}
		return result;
		
	}	
	
	/**
	 * Matches "Linux" anywhere in os.name, while isWindows requires it as a prefix.
	 */
	private static boolean isLinux() {
		
		String osName = System.getProperty("os.name");
		if (osName.contains("Linux")) {
			return true;
		} 
		
		return false;
	}

	private static boolean isWindows() {
		
		String osName = System.getProperty("os.name");
		if (osName.startsWith(WIN_ID)) {
			return true;
		} 
		
		return false;
	}
	
	
	/**
	 * No conversion step applies here, so veriT always runs, even when writing the file failed.
	 */
	public static ResultStatusOP proveByVeriT(LinkedList<POLabel> pos) {
		String name = "generatedFile.smt";
		name = abspath + generatedFilePath + name;
		generateVeritFile(name, pos);
		
		return executeMultiPlataformProver(name, veriTpathLinux, veriTpathWin);
	}


	
	/**
	 * Inserted between the veriT executable and the file path. The output, minus its first line,
	 * is used as plain SMT text.
	 */
	private static final String veriTparamPureSMTFileCmd = " --print-simp-and-exit ";

	
	/**
	 * Builds in memory the same text generateVeritFile would write, with a five-space indent. It
	 * does not check whether the conversion returned null.
	 */
	public static StringBuffer generateVeritText(Pred pred) {
		
		StringBuffer body = new StringBuffer();
		
		ConvertCircus2Bol convert = new ConvertCircus2Bol();
		Predicate pred2 = (Predicate) convert.visitTerm(pred);
		POLabel po = new POLabel("PO", pred2, null, convert.getIdentificadores(), null);
		LinkedList<POLabel> pos = new LinkedList<POLabel>();
		pos.add(po);
		POPrintVerit harveyPrinter = new POPrintVerit();
		
		harveyPrinter.toPrintInBuffer(pos, body, "     ", "file");
		
		return body;
	}
	
	/**
	 * Returns null when the conversion fails or veriT cannot be run. Otherwise it joins output
	 * lines from the second on with "\n", so "x\n(a)\n(b)" gives "(a)\n(b)\n".
	 */
	public static StringBuffer generatePureSMTText(Pred pred) {
		
		String pathFile = "generatedFile.smt";
		pathFile = abspath + generatedFilePath + pathFile;
		
		if (BELVANIAUtils.generateVeritFile(pathFile, pred)) {
			
			StringBuffer result = new StringBuffer();
			
			String cmd = "";
			
			String os=System.getProperty("os.name");
			
			if(os!=null && os.startsWith("Windows")) 
			{
			    pathFile = "\"" + pathFile + "\"";
			    cmd = abspath + veriTpathWin + veriTparamPureSMTFileCmd + pathFile;
			} 
			else 
			{
			    // Assume Linux, otherwise change this
			    try {
			    	executeCmd("chmod +x " + abspath + veriTpathLinux);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			    cmd = abspath + veriTpathLinux + veriTparamPureSMTFileCmd + pathFile;
			}
			
			try {
				String stream = executeCmd(cmd);
				String[] lines = returnLines(stream);
				
				// the first line of veriT's output is skipped
				for (int i = 1; i < lines.length; i++) {
					result.append(lines[i]+ "\n");
				}
				
				
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
			return result;
		}
		
		return null;

	
	}
	
/**
 * No conversion happens here, so null comes only from an IOException while running veriT.
 */
public static StringBuffer generatePureSMTText(LinkedList<POLabel> predicados) {
		
		String pathFile = "generatedFile.smt";
		pathFile = abspath + generatedFilePath + pathFile;
		
		generateVeritFile(pathFile, predicados);
			
			StringBuffer result = new StringBuffer();
			
			String cmd = "";
			
			String os=System.getProperty("os.name");
			
			if(os!=null && os.startsWith("Windows")) 
			{
			    pathFile = "\"" + pathFile + "\"";
			    cmd = abspath + veriTpathWin + veriTparamPureSMTFileCmd + pathFile;
			} 
			else 
			{
			    // Assume Linux, otherwise change this
			    try {
			    	executeCmd("chmod +x " + abspath + veriTpathLinux);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			    cmd = abspath + veriTpathLinux + veriTparamPureSMTFileCmd + pathFile;
			}
			
			try {
				String stream = executeCmd(cmd);
				String[] lines = returnLines(stream);
				
				for (int i = 1; i < lines.length; i++) {
					result.append(lines[i]+ "\n");
				}
				
				
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
			return result;
	
	}

	

	
	/**
	 * First writes the veriT input to the fixed generatedFile.smt. It then has veriT simplify that
	 * file and stores the result at path, adding ".smt" if needed. A predicate that cannot be
	 * converted writes nothing and throws IllegalArgumentException, so no caller proves an earlier
	 * file.
	 */
	public static void generatePureSMTFile(String path, Pred pred) {
		
		String pathFile = "generatedFile.smt";
		pathFile = abspath + generatedFilePath + pathFile;
		
		if (BELVANIAUtils.generateVeritFile(pathFile, pred)) {
			
			StringBuffer body = new StringBuffer();
			
			String cmd = "";
			
			String os=System.getProperty("os.name");
			
			if(os!=null && os.startsWith("Windows")) 
			{
			    pathFile = "\"" + pathFile + "\"";
			    cmd = abspath + veriTpathWin + veriTparamPureSMTFileCmd + pathFile;
			} 
			else 
			{
			    // Assume Linux, otherwise change this
			    try {
			    	executeCmd("chmod +x " + abspath + veriTpathLinux);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			    cmd = abspath + veriTpathLinux + veriTparamPureSMTFileCmd + pathFile;
			}
			
			try {
				String stream = executeCmd(cmd);
				String[] lines = returnLines(stream);
				
				// Starting at index 1 drops veriT's first output line before the text is written.
				for (int i = 1; i < lines.length; i++) {
					body.append(lines[i]+ "\n");
				}
				
				File output;
				
				if (path.endsWith(".smt")) {
					output = new File (path);		
				} else {
					output = new File (path+".smt");
				}

				FileOutputStream out;
				
				try {
					
					out = new FileOutputStream(output);
					byte[] data = body.toString().getBytes();
					out.write(data);
					out.close();
					
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				
			} catch (IOException e) {
				e.printStackTrace();
			}
			

		} else {
			throw new IllegalArgumentException("The predicate cannot be converted to the B model");
		}
	
	}
	


/**
 * Unlike the Pred overload, it never throws for conversion. Every IO failure is only printed, so
 * the target may be left missing or stale.
 */
public static void generatePureSMTFile(String path, LinkedList<POLabel> predicados) {
	
	String pathFile = "generatedFile.smt";
	pathFile = abspath + generatedFilePath + pathFile;
	
	generateVeritFile(pathFile, predicados);
		
		StringBuffer body = new StringBuffer();
		
		String cmd = "";
		
		String os=System.getProperty("os.name");
		
		if(os!=null && os.startsWith("Windows")) 
		{
		    pathFile = "\"" + pathFile + "\"";
		    cmd = abspath + veriTpathWin + veriTparamPureSMTFileCmd + pathFile;
		} 
		else 
		{
		    // Assume Linux, otherwise change this
		    try {
		    	executeCmd("chmod +x " + abspath + veriTpathLinux);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		    cmd = abspath + veriTpathLinux + veriTparamPureSMTFileCmd + pathFile;
		}
		
		try {
			String stream = executeCmd(cmd);
			String[] lines = returnLines(stream);
			
			for (int i = 1; i < lines.length; i++) {
				body.append(lines[i]+ "\n");
			}
			
			File output;
			
			if (path.endsWith(".smt")) {
				output = new File (path);		
			} else {
				output = new File (path+".smt");
			}

			FileOutputStream out;
			
			try {
				
				out = new FileOutputStream(output);
				byte[] data = body.toString().getBytes();
				out.write(data);
				out.close();
				
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		

	

}

/**
 * A null text from generatePureSMTText throws on toString and is caught here. The server's reply
 * is mapped exactly like local solver output.
 */
public static ResultStatusOP executeAccordingConfig(Pred pred) {
		try {
			String text = generatePureSMTText(pred).toString();
			ProofClient client = new ProofClient(text);
			return getResultFromSolversAnswerString(client.proveRemotely());
		} catch (Exception e) {
			System.err.println("Maybe the Server was not initialized ");
			return ResultStatusOP.UNDETERMINED;
		}

	}


	
	
	/**
	 * Same flow as the Pred overload, but on failure it prints the stack trace instead of the
	 * server hint.
	 */
	public static ResultStatusOP executeAccordingConfig(LinkedList<POLabel> predicates) {
		try {
			String text = generatePureSMTText(predicates).toString();
			ProofClient client = new ProofClient(text);
			return getResultFromSolversAnswerString(client.proveRemotely());
		} catch (Exception e) {
			e.printStackTrace();
			return ResultStatusOP.UNDETERMINED;
		}
	}
	
	
}
