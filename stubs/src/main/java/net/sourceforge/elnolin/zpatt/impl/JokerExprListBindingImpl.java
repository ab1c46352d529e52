/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.ExprList;
import net.sourceforge.elnolin.zpatt.ast.JokerExprList;
import net.sourceforge.elnolin.zpatt.ast.JokerExprListBinding;

/** Children: joker, bound term. */
public class JokerExprListBindingImpl extends TermImpl implements JokerExprListBinding {
	public JokerExprListBindingImpl() {
		super(2);
	}

	public JokerExprList getJokerExprList() {
		return child(0);
	}

	public ExprList getExprList() {
		return child(1);
	}
}
