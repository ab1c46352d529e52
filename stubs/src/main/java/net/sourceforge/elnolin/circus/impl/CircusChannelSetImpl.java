/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.CircusChannelSet;
import net.sourceforge.elnolin.z.ast.Expr;

/** Child: the set expression. */
public class CircusChannelSetImpl extends TermImpl implements CircusChannelSet {
	public CircusChannelSetImpl() {
		super(1);
	}

	public Expr getExpr() {
		return child(0);
	}
}
