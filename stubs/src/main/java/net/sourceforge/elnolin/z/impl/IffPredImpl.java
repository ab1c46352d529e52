/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.z.ast.IffPred;

/** Children: leftPred, rightPred. */
public class IffPredImpl extends Pred2Impl implements IffPred {
	public IffPredImpl() {
		super(2);
	}
}
