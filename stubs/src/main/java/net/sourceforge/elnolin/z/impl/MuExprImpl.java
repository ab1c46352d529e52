/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.z.ast.MuExpr;

/** Children: schText, expr. */
public class MuExprImpl extends QntExprImpl implements MuExpr {
	public MuExprImpl() {
		super(2);
	}
}
