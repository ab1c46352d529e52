/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.z.ast.AndExpr;

/** Children: leftExpr, rightExpr. */
public class AndExprImpl extends Expr2Impl implements AndExpr {
	public AndExprImpl() {
		super(2);
	}
}
