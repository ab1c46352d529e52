package garreRa.util.docgenerator;

import garreRa.core.print.ProcessPrint;
import garreRa.core.print.Printer;

/**
 * Prints processes in the LaTeX document of a development (DocGenerator): as ProcessPrint, whose
 * LaTeX markup the document takes as it is; the comments on them are written by ProgramPrintLatex.
 */
public class ProcessPrintLatex extends ProcessPrint {

	/**
	 * This adds nothing, so any change to ProcessPrint's LaTeX output also shows in the document.
	 */
	public ProcessPrintLatex(Printer printer) {
		super(printer);
	}
}
