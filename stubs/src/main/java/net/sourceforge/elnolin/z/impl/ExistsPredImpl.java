/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.z.ast.ExistsPred;

/** Children: schText, pred. */
public class ExistsPredImpl extends QntPredImpl implements ExistsPred {
	public ExistsPredImpl() {
		super(2);
	}
}
