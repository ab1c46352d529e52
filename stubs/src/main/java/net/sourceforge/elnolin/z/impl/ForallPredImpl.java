/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.z.ast.ForallPred;

/** Children: schText, pred. */
public class ForallPredImpl extends QntPredImpl implements ForallPred {
	public ForallPredImpl() {
		super(2);
	}
}
