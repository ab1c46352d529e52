package garreRa.util.docgenerator;

import garreRa.core.print.ExprPrint;
import garreRa.core.print.Printer;

/**
 * Prints expressions in the LaTeX document of a development (DocGenerator): as ExprPrint, whose
 * LaTeX markup the document takes as it is; the comments on them are written by ProgramPrintLatex.
 */
public class ExprPrintLatex extends ExprPrint {

	/**
	 * This adds nothing, so any change to ExprPrint's LaTeX output also shows in the document.
	 */
	public ExprPrintLatex(Printer printer) {
		super(printer);
	}
}
