/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.Expr0N;
import net.sourceforge.elnolin.z.ast.ExprList;
import net.sourceforge.elnolin.z.ast.ZExprList;

/** Children exprList first, then those of the concrete node. */
public abstract class Expr0NImpl extends TermImpl implements Expr0N {
	protected Expr0NImpl(int arity) {
		super(arity);
	}

	public ExprList getExprList() { return child(0); }
	public ZExprList getZExprList() { return z(child(0), ZExprList.class); }
}
