/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.zpatt.ast.JokerExpr;

/** Children: name, id. */
public class JokerExprImpl extends TermImpl implements JokerExpr {
	public JokerExprImpl() {
		super(2);
	}

	public String getName() {
		return child(0);
	}

	public String getId() {
		return child(1);
	}
}
