/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.z.ast.OrPred;

/** Children: leftPred, rightPred. */
public class OrPredImpl extends Pred2Impl implements OrPred {
	public OrPredImpl() {
		super(2);
	}
}
