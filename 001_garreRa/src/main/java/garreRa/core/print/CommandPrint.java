/*
 * Prints the Circus commands through the same shared counter and row records as the action
 * printer, and hands each command body back to that printer through acao. Alternation stacks its
 * branches one under another, each recorded as its own guarded action, with a final row for fi.
 * The variable block glues its declarations to the body's first row, and assignment and the
 * specification statement take one row each.
 */
package garreRa.core.print;

import java.util.ArrayList;
import java.util.List;

import net.sourceforge.elnolin.circus.ast.AssignmentCommand;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.GuardedAction;
import net.sourceforge.elnolin.circus.ast.IfGuardedCommand;
import net.sourceforge.elnolin.circus.ast.SpecStmtCommand;
import net.sourceforge.elnolin.circus.ast.VarDeclCommand;
import net.sourceforge.elnolin.circus.util.CircusString;
import net.sourceforge.elnolin.circus.visitor.AssignmentCommandVisitor;
import net.sourceforge.elnolin.circus.visitor.IfGuardedCommandVisitor;
import net.sourceforge.elnolin.circus.visitor.SpecStmtCommandVisitor;
import net.sourceforge.elnolin.circus.visitor.VarDeclCommandVisitor;

/**
 * Prints the commands: assignment, alternation (one row per guarded branch, then a row with fi),
 * variable block and specification statement, and records the rows of each, and of each branch
 * of an alternation.
 */
public class CommandPrint extends Print implements AssignmentCommandVisitor, IfGuardedCommandVisitor,
		VarDeclCommandVisitor, SpecStmtCommandVisitor {

	public CommandPrint(Printer printer) {
		super(printer);
	}

	public Object visitAssignmentCommand(AssignmentCommand term) {
		getPercurso().append("AssignmentCommand\n");
		String names = ((String[]) term.getAssignmentPairs().getZLHS().accept(nameListPrint()))[0];
		String exprs = returnDeclaracoes((String[]) term.getAssignmentPairs().getZRHS().accept(exprListPrint()))[0];
		// Names come on one line joined by commas, and the expressions, whose lines end in commas,
		// are joined with spaces: x, y := e, f.
		return relacionar(term, getCounterRow(), new String[] { names + " := " + exprs });
	}

	public Object visitIfGuardedCommand(IfGuardedCommand term) {
		getPercurso().append("IfGuardedCommand\n");
		int linha = getCounterRow();
		List<String> lines = new ArrayList<String>();
		for (CircusAction branch : term.getGuardedActionList()) {
			GuardedAction guarded = (GuardedAction) branch;
			String pred = String.join(Space, (String[]) guarded.getPred().accept(predPrint()));
			// Each branch starts right below the lines already collected. With two one-line
			// branches from row 3, the first takes row 3, the second row 4 and fi row 5, and the
			// whole command is recorded over rows 3 to 5.
			String[] action = acao(guarded.getCircusAction(), linha + lines.size());
			// Only the first branch gets if, the others the else symbol; the guard and the then
			// symbol follow, all before the branch's first line.
			insertBeginEndSymbols(action, (lines.isEmpty() ? (getUnicoded() ? "if " : "\\circif ")
					: (getUnicoded() ? CircusString.CIRCELSE + Space : "\\circelse "))
					+ pred + (getUnicoded() ? Space + CircusString.CIRCTHEN + Space : " \\circthen "), "");
			// The branch is recorded as its GuardedAction over the same lines; it never passes
			// through the action printer's guard visit, so its guard is written here instead.
			relacionar(guarded, linha + lines.size(), action);
			lines.addAll(List.of(action));
		}
		lines.add(getUnicoded() ? "fi" : "\\circfi");
		return relacionar(term, linha, lines.toArray(new String[0]));
	}

	public Object visitVarDeclCommand(VarDeclCommand term) {
		getPercurso().append("VarDeclCommand\n");
		// The start row is read before the declarations are printed so the block and its body
		// share it.
		int linha = getCounterRow();
		String decls = returnDeclaracoes((String[]) term.getDeclList().accept(declLisPrint()))[0];
		String[] action = acao(term.getCircusAction(), linha);
		insertBeginEndSymbols(action, getUnicoded() ? "var " + decls + Space + CircusString.CIRCSPOT + Space
				: "\\circvar " + decls + " \\circspot ", "");
		return relacionar(term, linha, action);
	}

	/** frame : [pre, post] */
	public Object visitSpecStmtCommand(SpecStmtCommand term) {
		getPercurso().append("SpecStmtCommand\n");
		String frame = ((String[]) term.getZFrame().accept(nameListPrint()))[0];
		String pre = String.join(Space, (String[]) term.getPre().accept(predPrint()));
		String post = String.join(Space, (String[]) term.getPost().accept(predPrint()));
		// Both predicates are flattened to one line each, giving frame : [pre, post] on a single
		// row.
		return relacionar(term, getCounterRow(), new String[] { frame
				+ (getUnicoded() ? Space + CircusString.PREFIXCOLON + Space : " \\prefixcolon ")
				+ "[" + pre + "," + Space + post + "]" });
	}

	/** The lines of an action that starts on row linha. */
	private String[] acao(CircusAction action, int linha) {
		setCounterRow(linha);
		return (String[]) action.accept(actionPrint());
	}
}
