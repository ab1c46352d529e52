/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.ast;

import net.sourceforge.elnolin.z.ast.Pred;

/** Stands, in a law, for any Pred. */
public interface JokerPred extends Pred {
	String getName();
}
