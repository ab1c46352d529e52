/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.CondExpr;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.Pred;

/** Children: pred, leftExpr, rightExpr. */
public class CondExprImpl extends TermImpl implements CondExpr {
	public CondExprImpl() {
		super(3);
	}

	public Pred getPred() { return child(0); }
	public Expr getLeftExpr() { return child(1); }
	public Expr getRightExpr() { return child(2); }
}
