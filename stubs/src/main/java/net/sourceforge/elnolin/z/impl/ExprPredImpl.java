/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.ExprPred;

/** Children: expr. */
public class ExprPredImpl extends TermImpl implements ExprPred {
	public ExprPredImpl() {
		super(1);
	}

	public Expr getExpr() { return child(0); }
}
