/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.NegPred;
import net.sourceforge.elnolin.z.ast.Pred;

/** Children: pred. */
public class NegPredImpl extends TermImpl implements NegPred {
	public NegPredImpl() {
		super(1);
	}

	public Pred getPred() { return child(0); }
}
