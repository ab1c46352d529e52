/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.zpatt.ast.Sequent;

/** Child: the predicate. */
public class SequentImpl extends TermImpl implements Sequent {
	public SequentImpl() {
		super(1);
	}

	public Pred getPred() {
		return child(0);
	}

	public void setPred(Pred pred) {
		setChild(0, pred);
	}
}
