/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.z.ast.TupleExpr;

/** Children: exprList. */
public class TupleExprImpl extends Expr0NImpl implements TupleExpr {
	public TupleExprImpl() {
		super(1);
	}
}
