package garreRa.core.print;

import garreRa.core.Relacionamento;
import garreRa.core.util.Text;

import java.util.ArrayList;
import java.util.List;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.base.visitor.TermVisitor;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.circus.ast.Communication;
import net.sourceforge.elnolin.session.Markup;
import net.sourceforge.elnolin.z.ast.Decl;
import net.sourceforge.elnolin.z.ast.DeclList;
import net.sourceforge.elnolin.z.ast.ExprList;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.NameList;
import net.sourceforge.elnolin.z.ast.Oper;
import net.sourceforge.elnolin.z.ast.Para;
import net.sourceforge.elnolin.z.ast.ParaList;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.Sect;
import net.sourceforge.elnolin.z.ast.Spec;
import net.sourceforge.elnolin.z.ast.ZSect;

/**
 * Prints a program, or any term of it, as lines of LaTeX markup or of Unicode text, through one
 * printer per family of terms. All its printers share its state: the markup, the row counter
 * (rows count from 0 on a new Printer), the rows recorded for each term (getRelacionamentos and,
 * when inserirRelsAnn is set, a RelationsAnn on the term) and the log of the terms visited.
 * A subclass may replace the printers in the protected fields with its own.
 */
public class Printer implements TermVisitor<Object> {
	/**
	 * Each printer keeps this Printer and reads the markup through it on every call. markUp is
	 * only assigned after these initializers run, so no printer may read it while being built.
	 */
	protected Print actionPrint_ = new ActionPrint(this);
	protected Print parActionPrint_ = new ParActionPrint(this);
	protected Print communPrint_ = new CommunPrint(this);
	protected Print commandPrint_ = new CommandPrint(this);
	protected Print predPrint_ = new PredPrint(this);
	protected Print declPrint_ = new DeclPrint(this);
	protected Print processPrint_ = new ProcessPrint(this);
	protected Print parProcessPrint_ = new ParProcessPrint(this);
	protected Print paraPrint_ = new ParaPrint(this);
	protected Print paraListPrint_ = new ParaListPrint(this);
	protected Print programPrint_ = new ProgramPrint(this);
	protected Print exprPrint_ = new ExprPrint(this);
	/**
	 * These printers are final and package-private, so a subclass cannot replace them.
	 */
	final Print declListPrint_ = new DeclListPrint(this);
	final Print exprListPrint_ = new ExprListPrint(this);
	final Print nameListPrint_ = new NameListPrint(this);
	final Print namePrint_ = new NamePrint(this);
	final Print operPrint_ = new OperPrint(this);
	final Print actionItePrint_ = new ActionItePrint(this);
	final Print processItePrint_ = new ProcessItePrint(this);

	/** The kind of document a LaTeX printer writes. */
	protected Text tipo;
	protected Markup markUp;
	protected StringBuilder percurso = new StringBuilder();
	/** Whether each term printed gets a RelationsAnn with its rows. */
	protected boolean inserirRelsAnn = true;

	/**
	 * The counter starts at 0 and Printer itself never resets it. A reused Printer keeps numbering
	 * from where it stopped and keeps adding to relacionamentos.
	 */
	int counterRow;
	boolean schema;
	ZSect currentZSection;
	final List<Relacionamento> relacionamentos = new ArrayList<Relacionamento>();

	/** A Unicode printer. */
	public Printer() {
		this(Markup.UNICODE);
	}

	public Printer(Markup markUp) {
		this.markUp = markUp;
	}

	/**
	 * The lines of the term, as a String[], by the printer of its family (expressions, schema
	 * texts, channel and name sets last).
	 */
	public Object visitTerm(Term term) {
		// The first test that matches wins. A term outside all these families goes to the
		// expression printer.
		Print print = term instanceof Spec || term instanceof Sect ? programPrint_
				: term instanceof ParaList ? paraListPrint_
				: term instanceof Para ? paraPrint_
				: term instanceof CircusAction ? actionPrint_
				: term instanceof CircusProcess ? processPrint_
				: term instanceof Pred ? predPrint_
				: term instanceof Decl ? declPrint_
				: term instanceof DeclList ? declListPrint_
				: term instanceof ExprList ? exprListPrint_
				: term instanceof NameList ? nameListPrint_
				: term instanceof Name ? namePrint_
				: term instanceof Communication ? communPrint_
				: term instanceof Oper ? operPrint_
				: exprPrint_;
		return term.accept(print);
	}

	/** The rows of each term printed so far, in the order the terms were finished. */
	public List<Relacionamento> getRelacionamentos() {
		// This returns the list itself, not a copy, so later printing keeps adding to it.
		return relacionamentos;
	}

	/** The term in LaTeX markup, its lines joined by newlines; the term is left unchanged. */
	public static String printLATTEX(Term term) {
		Printer printer = new Printer(Markup.LATEX);
		// With the annotations turned off, the term is left unchanged; the rows go only into the
		// list of this throwaway printer.
		printer.inserirRelsAnn = false;
		// Every printer returns its lines as a String[], which are joined here with newlines.
		return String.join("\n", (String[]) printer.visitTerm(term));
	}
}
