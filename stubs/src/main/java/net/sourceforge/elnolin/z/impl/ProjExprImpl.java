/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.z.ast.ProjExpr;

/** Children: leftExpr, rightExpr. */
public class ProjExprImpl extends Expr2Impl implements ProjExpr {
	public ProjExprImpl() {
		super(2);
	}
}
