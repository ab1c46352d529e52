package garreRa.util.docgenerator;

import garreRa.core.print.DeclPrint;
import garreRa.core.print.Printer;

/**
 * Prints declarations in the LaTeX document of a development (DocGenerator): as DeclPrint, whose
 * LaTeX markup the document takes as it is; the comments on them are written by ProgramPrintLatex.
 */
public class DeclPrintLatex extends DeclPrint {

	/**
	 * This adds nothing, so any change to DeclPrint's LaTeX output also shows in the document.
	 */
	public DeclPrintLatex(Printer printer) {
		super(printer);
	}
}
