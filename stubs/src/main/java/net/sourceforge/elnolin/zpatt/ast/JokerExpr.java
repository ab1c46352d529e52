/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.ast;

import net.sourceforge.elnolin.z.ast.Expr;

/** Stands, in a law, for any Expr. */
public interface JokerExpr extends Expr {
	String getName();

	String getId();
}
