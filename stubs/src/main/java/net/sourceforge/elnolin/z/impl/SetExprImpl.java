/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.z.ast.SetExpr;

/** Children: exprList. */
public class SetExprImpl extends Expr0NImpl implements SetExpr {
	public SetExprImpl() {
		super(1);
	}
}
