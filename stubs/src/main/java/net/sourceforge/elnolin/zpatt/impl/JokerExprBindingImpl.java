/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.zpatt.ast.JokerExpr;
import net.sourceforge.elnolin.zpatt.ast.JokerExprBinding;

/** Children: joker, bound term. */
public class JokerExprBindingImpl extends TermImpl implements JokerExprBinding {
	public JokerExprBindingImpl() {
		super(2);
	}

	public JokerExpr getJokerExpr() {
		return child(0);
	}

	public Expr getExpr() {
		return child(1);
	}
}
