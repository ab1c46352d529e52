package garreRa.core.print;

import net.sourceforge.elnolin.circus.ast.ChannelDecl;
import net.sourceforge.elnolin.circus.visitor.ChannelDeclVisitor;
import net.sourceforge.elnolin.z.ast.ConstDecl;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.InclDecl;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.VarDecl;
import net.sourceforge.elnolin.z.visitor.ConstDeclVisitor;
import net.sourceforge.elnolin.z.visitor.InclDeclVisitor;
import net.sourceforge.elnolin.z.visitor.VarDeclVisitor;

/**
 * Prints a declaration: "x, y : T", "x == e", an included schema, or the channels "c, d : T" (the
 * channels of type $$SYNCH, which carry no value, print their names alone, a channelfrom
 * declaration its schema alone).
 * The names share the first line of the expression.
 */
public class DeclPrint extends Print implements VarDeclVisitor, ConstDeclVisitor, InclDeclVisitor, ChannelDeclVisitor {

	/** The type of the channels that carry no value. */
	private static final String SYNCH = "$$SYNCH";

	public DeclPrint(Printer printer) {
		super(printer);
	}

	public Object visitVarDecl(VarDecl term) {
		getPercurso().append("VarDecl\n");
		// All the names of the declaration go on one row, as in "x, y".
		return declarar(((String[]) term.getNameList().accept(nameListPrint()))[0], ":", term.getExpr());
	}

	public Object visitConstDecl(ConstDecl term) {
		getPercurso().append("ConstDecl\n");
		return declarar(((String[]) term.getName().accept(namePrint()))[0], "==", term.getExpr());
	}

	public Object visitInclDecl(InclDecl term) {
		getPercurso().append("InclDecl\n");
		// An included schema prints as its expression alone, with no names or symbol.
		return term.getExpr().accept(exprPrint());
	}

	public Object visitChannelDecl(ChannelDecl term) {
		getPercurso().append("ChannelDecl\n");
		String names = ((String[]) term.getZChannelNameList().accept(nameListPrint()))[0];
		// A channel of type $$SYNCH prints as its names alone, as in "c, d", with no colon or
		// type.
		if (term.getExpr() instanceof RefExpr && ((RefExpr) term.getExpr()).getZName().getWord().equals(SYNCH))
			return new String[] { names };
		// With no channel names, as in a channelfrom declaration, only the schema expression
		// prints.
		return names.isEmpty() ? term.getExpr().accept(exprPrint()) : declarar(names, ":", term.getExpr());
	}

	/** names, the symbol, then the lines of the expression. */
	private String[] declarar(String names, String symbol, Expr expr) {
		String[] lines = (String[]) expr.accept(exprPrint());
		// The names and the symbol go only before the first line. The later lines of a multi-line
		// expression carry no prefix.
		insertBeginEndSymbols(lines, names + Space + symbol + Space, "");
		return lines;
	}
}
