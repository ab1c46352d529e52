/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.Expr2;

/** Children leftExpr, rightExpr first, then those of the concrete node. */
public abstract class Expr2Impl extends TermImpl implements Expr2 {
	protected Expr2Impl(int arity) {
		super(arity);
	}

	public Expr getLeftExpr() { return child(0); }
	public Expr getRightExpr() { return child(1); }
	public void setRightExpr(Expr rightExpr) { setChild(1, rightExpr); }
}
