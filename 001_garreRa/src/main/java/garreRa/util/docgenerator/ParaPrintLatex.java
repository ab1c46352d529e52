package garreRa.util.docgenerator;

import garreRa.core.print.ParaPrint;
import garreRa.core.print.Printer;

/**
 * Prints paragraphs in the LaTeX document of a development (DocGenerator): as ParaPrint, whose
 * LaTeX markup the document takes as it is; the comments on them are written by ProgramPrintLatex.
 */
public class ParaPrintLatex extends ParaPrint {

	/**
	 * This adds nothing, so any change to ParaPrint's LaTeX output also shows in the document.
	 */
	public ParaPrintLatex(Printer printer) {
		super(printer);
	}
}
