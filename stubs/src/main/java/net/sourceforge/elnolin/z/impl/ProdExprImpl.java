/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.z.ast.ProdExpr;

/** Children: exprList. */
public class ProdExprImpl extends Expr0NImpl implements ProdExpr {
	public ProdExprImpl() {
		super(1);
	}
}
