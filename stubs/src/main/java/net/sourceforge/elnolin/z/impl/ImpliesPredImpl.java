/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.z.ast.ImpliesPred;

/** Children: leftPred, rightPred. */
public class ImpliesPredImpl extends Pred2Impl implements ImpliesPred {
	public ImpliesPredImpl() {
		super(2);
	}
}
