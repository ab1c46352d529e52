/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.z.ast.ApplExpr;

/** Children: leftExpr, rightExpr, mixfix. */
public class ApplExprImpl extends Expr2Impl implements ApplExpr {
	public ApplExprImpl() {
		super(3);
	}

	public Boolean getMixfix() { return child(2); }
}
