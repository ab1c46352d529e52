/*
 * Turns a Circus action into lines and records the rows each action and subaction spans, in step
 * with the row counter shared through the Printer. Prefix-like actions glue their prefix to the
 * first line of their body and share its start row, while binary actions stack left lines, an
 * operator row and right lines. Each visit sets the counter to the child's start through acao.
 * Then relacionar records the term and moves the counter past its lines, so inner terms are
 * recorded before outer ones.
 */
package garreRa.core.print;

import java.util.Arrays;
import java.util.stream.Stream;

import net.sourceforge.elnolin.circus.ast.Action1;
import net.sourceforge.elnolin.circus.ast.Action2;
import net.sourceforge.elnolin.circus.ast.ActionD;
import net.sourceforge.elnolin.circus.ast.AssignmentCommand;
import net.sourceforge.elnolin.circus.ast.BasicAction;
import net.sourceforge.elnolin.circus.ast.CallAction;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.ExtChoiceAction;
import net.sourceforge.elnolin.circus.ast.GuardedAction;
import net.sourceforge.elnolin.circus.ast.HideAction;
import net.sourceforge.elnolin.circus.ast.IfGuardedCommand;
import net.sourceforge.elnolin.circus.ast.IntChoiceAction;
import net.sourceforge.elnolin.circus.ast.MuAction;
import net.sourceforge.elnolin.circus.ast.ParAction;
import net.sourceforge.elnolin.circus.ast.PrefixingAction;
import net.sourceforge.elnolin.circus.ast.SchExprAction;
import net.sourceforge.elnolin.circus.ast.SeqAction;
import net.sourceforge.elnolin.circus.ast.SkipAction;
import net.sourceforge.elnolin.circus.ast.SpecStmtCommand;
import net.sourceforge.elnolin.circus.ast.StopAction;
import net.sourceforge.elnolin.circus.ast.VarDeclCommand;
import net.sourceforge.elnolin.circus.util.CircusString;
import net.sourceforge.elnolin.circus.visitor.Action1Visitor;
import net.sourceforge.elnolin.circus.visitor.Action2Visitor;
import net.sourceforge.elnolin.circus.visitor.ActionDVisitor;
import net.sourceforge.elnolin.circus.visitor.AssignmentCommandVisitor;
import net.sourceforge.elnolin.circus.visitor.BasicActionVisitor;
import net.sourceforge.elnolin.circus.visitor.CallActionVisitor;
import net.sourceforge.elnolin.circus.visitor.GuardedActionVisitor;
import net.sourceforge.elnolin.circus.visitor.IfGuardedCommandVisitor;
import net.sourceforge.elnolin.circus.visitor.MuActionVisitor;
import net.sourceforge.elnolin.circus.visitor.PrefixingActionVisitor;
import net.sourceforge.elnolin.circus.visitor.SchExprActionVisitor;
import net.sourceforge.elnolin.circus.visitor.SpecStmtCommandVisitor;
import net.sourceforge.elnolin.circus.visitor.VarDeclCommandVisitor;
import net.sourceforge.elnolin.circuspatt.ast.JokerAction;
import net.sourceforge.elnolin.circuspatt.visitor.JokerActionVisitor;

/**
 * Prints actions and records the rows of each. An action starts on a row of its own, or after
 * the prefix of its parent on the parent's row. A binary action prints as its left lines, a row
 * with the operator and its right lines, in parentheses; the parallel operators come from the
 * parallel-action printer, the commands from the command printer.
 */
public class ActionPrint extends Print implements BasicActionVisitor, CallActionVisitor, PrefixingActionVisitor,
		GuardedActionVisitor, MuActionVisitor, SchExprActionVisitor, ActionDVisitor, Action1Visitor, Action2Visitor,
		AssignmentCommandVisitor, IfGuardedCommandVisitor, VarDeclCommandVisitor, SpecStmtCommandVisitor,
		JokerActionVisitor {

	public ActionPrint(Printer printer) {
		super(printer);
	}

	public Object visitBasicAction(BasicAction term) {
		getPercurso().append("BasicAction\n");
		// Any BasicAction other than a SkipAction or a StopAction prints as Chaos; in LaTeX the
		// name gets a leading backslash, as in \Skip.
		String name = term instanceof SkipAction ? "Skip" : term instanceof StopAction ? "Stop" : "Chaos";
		return relacionar(term, getCounterRow(), new String[] { getUnicoded() ? name : "\\" + name });
	}

	/** The name, and the arguments in parentheses if any. */
	public Object visitCallAction(CallAction term) {
		getPercurso().append("CallAction\n");
		String text = ((String[]) term.getName().accept(namePrint()))[0];
		// Argument lines end in commas and returnDeclaracoes joins them with spaces: arguments a
		// and b give "a," and "b", then A(a, b). The emptiness check matters because
		// returnDeclaracoes gives no line for an empty list, so taking [0] would fail.
		if (!term.getZExprList().isEmpty())
			text += "(" + returnDeclaracoes((String[]) term.getZExprList().accept(exprListPrint()))[0] + ")";
		return relacionar(term, getCounterRow(), new String[] { text });
	}

	public Object visitPrefixingAction(PrefixingAction term) {
		getPercurso().append("PrefixingAction\n");
		// The communication comes back as one line, and prefixar puts it and the arrow in front of
		// the continuing action's first line, on the same row.
		String communication = ((String[]) term.getCommunication().accept(communPrint()))[0];
		return prefixar(term, communication + (getUnicoded() ? Space + CircusString.PREFIXTHEN + Space : " \\then "),
				term.getCircusAction());
	}

	public Object visitGuardedAction(GuardedAction term) {
		getPercurso().append("GuardedAction\n");
		String pred = String.join(Space, (String[]) term.getPred().accept(predPrint()));
		return prefixar(term, getUnicoded() ? CircusString.LCIRCGUARD + pred + CircusString.RCIRCGUARD + " & "
				: "\\lcircguard " + pred + " \\rcircguard \\circguard ", term.getCircusAction());
	}

	public Object visitMuAction(MuAction term) {
		getPercurso().append("MuAction\n");
		String name = ((String[]) term.getName().accept(namePrint()))[0];
		return prefixar(term, getUnicoded() ? CircusString.CIRCMU + Space + name + Space + CircusString.CIRCSPOT + Space
				: "\\circmu " + name + " \\circspot ", term.getCircusAction());
	}

	public Object visitSchExprAction(SchExprAction term) {
		getPercurso().append("SchExprAction\n");
		// The start row is read first so the action is recorded from where it starts, whatever the
		// expression printer leaves in the shared counter.
		int linha = getCounterRow();
		String[] lines = (String[]) term.getExpr().accept(exprPrint());
		if (getUnicoded())
			insertBeginEndSymbols(lines, CircusString.LSCHEXPRACT, CircusString.RSCHEXPRACT);
		else
			insertBeginEndSymbols(lines, "\\lschexpract ", " \\rschexpract");
		return relacionar(term, linha, lines);
	}

	/**
	 * An iterated action, its operator before the declarations, or a parametrised one (no
	 * operator); then the action after the spot.
	 */
	public Object visitActionD(ActionD term) {
		getPercurso().append("ActionD\n");
		// A null from the iteration printer means no operator, leaving only the declarations.
		// Their lines end in semicolons and are joined into one, as in x : T; y : U.
		String[] operator = (String[]) term.accept(actionItePrint());
		String decls = returnDeclaracoes((String[]) term.getZDeclList().accept(declLisPrint()))[0];
		return prefixar(term, (operator == null ? "" : operator[0] + Space) + decls
				+ (getUnicoded() ? Space + CircusString.CIRCSPOT + Space : " \\circspot "), term.getCircusAction());
	}

	/** Hiding: the action, then the channel set after the hiding operator. */
	public Object visitAction1(Action1 term) {
		getPercurso().append("HideAction\n");
		int linha = getCounterRow();
		// The body starts on this term's row; the first line of the channel set and the hiding
		// operator are appended to its last line, so hiding adds no rows.
		String[] lines = acao(term.getCircusAction(), linha);
		String cs = ((String[]) ((HideAction) term).getChannelSet().accept(exprPrint()))[0];
		insertBeginEndSymbols(lines, "", getUnicoded() ? Space + CircusString.CIRCHIDING + Space + cs : " \\circhide " + cs);
		return relacionar(term, linha, lines);
	}

	public Object visitAction2(Action2 term) {
		getPercurso().append("Action2\n");
		int linha = getCounterRow();
		String[] left = acao(term.getLeftAction(), linha);
		// Only a ParAction with a left name set goes to the parallel-action printer; the rest get
		// one indented row with the symbol from operador.
		String[] operator = term instanceof ParAction && ((ParAction) term).getLeftNameSet() != null
				? (String[]) term.accept(parActionPrint()) : new String[] { BRANCO + operador(term) };
		// The right action starts below the operator row. For a two-line left action from row 5,
		// the left takes rows 5 and 6, the operator row 7 and the right begins at row 8; the
		// parentheses then go on the first and last of all the lines.
		String[] right = acao(term.getRightAction(), linha + left.length + 1);
		String[] lines = Stream.of(left, operator, right).flatMap(Arrays::stream).toArray(String[]::new);
		insertBeginEndSymbols(lines, "(", ")");
		return relacionar(term, linha, lines);
	}

	public Object visitAssignmentCommand(AssignmentCommand term) {
		// The command printer prints and records commands with the same Printer state, so this
		// visitor only hands them over.
		return term.accept(commandPrint());
	}

	public Object visitIfGuardedCommand(IfGuardedCommand term) {
		return term.accept(commandPrint());
	}

	public Object visitVarDeclCommand(VarDeclCommand term) {
		return term.accept(commandPrint());
	}

	public Object visitSpecStmtCommand(SpecStmtCommand term) {
		return term.accept(commandPrint());
	}

	public Object visitJokerAction(JokerAction term) {
		return relacionar(term, getCounterRow(), new String[] { term.getName() });
	}

	/** The symbol of sequence, choice or interleaving without name sets. */
	private String operador(Action2 term) {
		// Tested in this order; anything else, including a ParAction without name sets, prints as
		// interleaving.
		if (term instanceof SeqAction)
			return getUnicoded() ? CircusString.CIRCSEQ : "\\circseq";
		if (term instanceof ExtChoiceAction)
			return getUnicoded() ? CircusString.EXTCHOICE : "\\extchoice";
		if (term instanceof IntChoiceAction)
			return getUnicoded() ? CircusString.INTCHOICE : "\\intchoice";
		return getUnicoded() ? CircusString.INTERLEAVE : "\\interleave";
	}

	/** The prefix, then the action on the same row. */
	private String[] prefixar(CircusAction term, String prefix, CircusAction action) {
		// The body is printed from this same row with the prefix glued to its first line, so
		// nested prefixes all share one start row. The body is recorded first, then this term over
		// the same lines.
		int linha = getCounterRow();
		String[] lines = acao(action, linha);
		insertBeginEndSymbols(lines, prefix, "");
		return relacionar(term, linha, lines);
	}

	/** The lines of an action that starts on row linha. */
	private String[] acao(CircusAction action, int linha) {
		// The counter is shared by every printer of the Printer, so it must point at the child's
		// start before the visit; otherwise the child would be recorded from wherever the last
		// term left it.
		setCounterRow(linha);
		return (String[]) action.accept(this);
	}
}
