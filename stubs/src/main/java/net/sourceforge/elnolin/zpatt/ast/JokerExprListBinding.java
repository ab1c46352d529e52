/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.ast;

import net.sourceforge.elnolin.z.ast.ExprList;

/** The ExprList that a JokerExprList was bound to. */
public interface JokerExprListBinding extends Binding {
	JokerExprList getJokerExprList();

	ExprList getExprList();
}
