/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.ast.ListTerm;
import net.sourceforge.elnolin.base.impl.ListTermImpl;
import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.Pred2;

/** Children leftPred, rightPred first, then those of the concrete node. */
public abstract class Pred2Impl extends TermImpl implements Pred2 {
	protected Pred2Impl(int arity) {
		super(arity);
	}

	public Pred getLeftPred() { return child(0); }
	public Pred getRightPred() { return child(1); }

	/** Both operands, in order, as a new list (changing it leaves this node unchanged). */
	public ListTerm<Pred> getPred() {
		ListTermImpl<Pred> preds = new ListTermImpl<>();
		preds.add(getLeftPred());
		preds.add(getRightPred());
		return preds;
	}
}
