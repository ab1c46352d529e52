/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.z.ast.Exists1Pred;

/** Children: schText, pred. */
public class Exists1PredImpl extends QntPredImpl implements Exists1Pred {
	public Exists1PredImpl() {
		super(2);
	}
}
