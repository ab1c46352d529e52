/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.z.ast.CompExpr;

/** Children: leftExpr, rightExpr. */
public class CompExprImpl extends Expr2Impl implements CompExpr {
	public CompExprImpl() {
		super(2);
	}
}
