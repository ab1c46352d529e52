/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.MemPred;

/** Children: leftExpr, rightExpr, mixfix. */
public class MemPredImpl extends TermImpl implements MemPred {
	public MemPredImpl() {
		super(3);
	}

	public Expr getLeftExpr() { return child(0); }
	public Expr getRightExpr() { return child(1); }
	public Boolean getMixfix() { return child(2); }
}
