/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.ast;

import net.sourceforge.elnolin.z.ast.Expr;

/** The Expr that a JokerExpr was bound to. */
public interface JokerExprBinding extends Binding {
	JokerExpr getJokerExpr();

	Expr getExpr();
}
