/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.z.ast.ImpliesExpr;

/** Children: leftExpr, rightExpr. */
public class ImpliesExprImpl extends Expr2Impl implements ImpliesExpr {
	public ImpliesExprImpl() {
		super(2);
	}
}
