/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.ast;

import net.sourceforge.elnolin.z.ast.ExprList;

/** Stands, in a law, for any ExprList. */
public interface JokerExprList extends ExprList {
	String getName();
}
