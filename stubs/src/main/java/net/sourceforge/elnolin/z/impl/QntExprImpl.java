/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.QntExpr;
import net.sourceforge.elnolin.z.ast.SchText;
import net.sourceforge.elnolin.z.ast.ZSchText;

/** Children schText, expr first, then those of the concrete node. */
public abstract class QntExprImpl extends TermImpl implements QntExpr {
	protected QntExprImpl(int arity) {
		super(arity);
	}

	public SchText getSchText() { return child(0); }
	public ZSchText getZSchText() { return z(child(0), ZSchText.class); }
	public Expr getExpr() { return child(1); }
}
