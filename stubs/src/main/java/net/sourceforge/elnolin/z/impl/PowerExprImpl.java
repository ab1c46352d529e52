/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.z.ast.PowerExpr;

/** Children: expr. */
public class PowerExprImpl extends Expr1Impl implements PowerExpr {
	public PowerExprImpl() {
		super(1);
	}
}
