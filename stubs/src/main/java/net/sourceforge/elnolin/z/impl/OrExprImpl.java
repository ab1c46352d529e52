/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.z.ast.OrExpr;

/** Children: leftExpr, rightExpr. */
public class OrExprImpl extends Expr2Impl implements OrExpr {
	public OrExprImpl() {
		super(2);
	}
}
