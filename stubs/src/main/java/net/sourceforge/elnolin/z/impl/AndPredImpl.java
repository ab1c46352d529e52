/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.z.ast.And;
import net.sourceforge.elnolin.z.ast.AndPred;

/** Children: leftPred, rightPred, and. */
public class AndPredImpl extends Pred2Impl implements AndPred {
	public AndPredImpl() {
		super(3);
	}

	public And getAnd() { return child(2); }
}
