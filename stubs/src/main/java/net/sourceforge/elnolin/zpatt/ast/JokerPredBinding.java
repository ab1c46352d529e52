/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.ast;

import net.sourceforge.elnolin.z.ast.Pred;

/** The Pred that a JokerPred was bound to. */
public interface JokerPredBinding extends Binding {
	JokerPred getJokerPred();

	Pred getPred();
}
