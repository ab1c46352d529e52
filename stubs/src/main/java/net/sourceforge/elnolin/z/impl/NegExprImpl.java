/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.z.ast.NegExpr;

/** Children: expr. */
public class NegExprImpl extends Expr1Impl implements NegExpr {
	public NegExprImpl() {
		super(1);
	}
}
