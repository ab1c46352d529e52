package garreRa.util.docgenerator;

import garreRa.core.print.ActionPrint;
import garreRa.core.print.Printer;

/**
 * Prints actions in the LaTeX document of a development (DocGenerator): as ActionPrint, whose
 * LaTeX markup the document takes as it is; the comments on them are written by ProgramPrintLatex.
 */
public class ActionPrintLatex extends ActionPrint {

	/**
	 * This adds nothing, so any change to ActionPrint's LaTeX output also shows in the document.
	 */
	public ActionPrintLatex(Printer printer) {
		super(printer);
	}
}
