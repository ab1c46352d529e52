/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.zpatt.ast.JokerPred;
import net.sourceforge.elnolin.zpatt.ast.JokerPredBinding;

/** Children: joker, bound term. */
public class JokerPredBindingImpl extends TermImpl implements JokerPredBinding {
	public JokerPredBindingImpl() {
		super(2);
	}

	public JokerPred getJokerPred() {
		return child(0);
	}

	public Pred getPred() {
		return child(1);
	}
}
