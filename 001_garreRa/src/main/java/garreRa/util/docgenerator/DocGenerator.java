/*
 * Assembles a Printer whose helper printers produce LaTeX markup, and builds each helper with this
 * generator as its argument. The constructor taking a Text uses the LaTeX paragraph and program
 * printers, stores the given mark as tipo and sets inserirRelsAnn to false. The no-argument
 * constructor keeps the plain ParaPrint and ProgramPrint and fixes tipo to Text.DESENVOLVIMENTO.
 */
package garreRa.util.docgenerator;

import garreRa.core.print.CommandPrint;
import garreRa.core.print.CommunPrint;
import garreRa.core.print.ParActionPrint;
import garreRa.core.print.ParProcessPrint;
import garreRa.core.print.ParaListPrint;
import garreRa.core.print.ParaPrint;
import garreRa.core.print.Printer;
import garreRa.core.print.ProgramPrint;
import garreRa.core.util.Text;

import net.sourceforge.elnolin.session.Markup;

public class DocGenerator extends Printer {
  

  public DocGenerator(Text mark)
  {
    super();
    actionPrint_      = new ActionPrintLatex(this);
    parActionPrint_   = new ParActionPrint(this);
    communPrint_      = new CommunPrint(this);
    commandPrint_     = new CommandPrint(this);
    predPrint_        = new PredPrintLatex(this);
    declPrint_        = new DeclPrintLatex(this);
    processPrint_     = new ProcessPrintLatex(this);
    parProcessPrint_  = new ParProcessPrint(this);
    paraPrint_        = new ParaPrintLatex(this);
    paraListPrint_    = new ParaListPrint(this);
    programPrint_     = new ProgramPrintLatex(this);
    exprPrint_        = new ExprPrintLatex(this);
    tipo              = mark;
    markUp            = Markup.LATEX;
    // Each instance gets a fresh StringBuilder, so percurso is never shared between two
    // generators.
    percurso          = new StringBuilder();
	inserirRelsAnn    = false;
  }

	/**
	 * Sets no value for inserirRelsAnn, so it keeps whatever the Printer constructor or the field
	 * default gives it.
	 */
	public DocGenerator()
	{
		actionPrint_      = new ActionPrintLatex(this);
		parActionPrint_   = new ParActionPrint(this);
		communPrint_      = new CommunPrint(this);
		commandPrint_     = new CommandPrint(this);
		predPrint_        = new PredPrintLatex(this);
		declPrint_        = new DeclPrintLatex(this);
		processPrint_     = new ProcessPrintLatex(this);
		parProcessPrint_  = new ParProcessPrint(this);
		paraPrint_        = new ParaPrint(this);
		paraListPrint_    = new ParaListPrint(this);
		programPrint_     = new ProgramPrint(this);
		exprPrint_        = new ExprPrintLatex(this);
		markUp            = Markup.LATEX;
		tipo              = Text.DESENVOLVIMENTO;
		percurso          = new StringBuilder();
	}

}
