/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.z.ast.LetExpr;

/** Children: schText, expr. */
public class LetExprImpl extends QntExprImpl implements LetExpr {
	public LetExprImpl() {
		super(2);
	}
}
