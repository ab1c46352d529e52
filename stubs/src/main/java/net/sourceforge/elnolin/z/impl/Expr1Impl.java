/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.Expr1;

/** Children expr first, then those of the concrete node. */
public abstract class Expr1Impl extends TermImpl implements Expr1 {
	protected Expr1Impl(int arity) {
		super(arity);
	}

	public Expr getExpr() { return child(0); }
}
