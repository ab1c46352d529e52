/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.QntPred;
import net.sourceforge.elnolin.z.ast.SchText;
import net.sourceforge.elnolin.z.ast.ZSchText;

/** Children schText, pred first, then those of the concrete node. */
public abstract class QntPredImpl extends TermImpl implements QntPred {
	protected QntPredImpl(int arity) {
		super(arity);
	}

	public SchText getSchText() { return child(0); }
	public ZSchText getZSchText() { return z(child(0), ZSchText.class); }
	public Pred getPred() { return child(1); }
}
