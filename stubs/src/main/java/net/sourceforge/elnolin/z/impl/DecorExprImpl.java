/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.z.ast.DecorExpr;
import net.sourceforge.elnolin.z.ast.Stroke;

/** Children: expr, stroke. */
public class DecorExprImpl extends Expr1Impl implements DecorExpr {
	public DecorExprImpl() {
		super(2);
	}

	public Stroke getStroke() { return child(1); }
}
