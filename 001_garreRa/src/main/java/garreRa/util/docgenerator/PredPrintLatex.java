package garreRa.util.docgenerator;

import garreRa.core.print.PredPrint;
import garreRa.core.print.Printer;

/**
 * Prints predicates in the LaTeX document of a development (DocGenerator): as PredPrint, whose
 * LaTeX markup the document takes as it is; the comments on them are written by ProgramPrintLatex.
 */
public class PredPrintLatex extends PredPrint {

	/**
	 * This adds nothing, so any change to PredPrint's LaTeX output also shows in the document.
	 */
	public PredPrintLatex(Printer printer) {
		super(printer);
	}
}
