/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.z.ast.PreExpr;

/** Children: expr. */
public class PreExprImpl extends Expr1Impl implements PreExpr {
	public PreExprImpl() {
		super(1);
	}
}
