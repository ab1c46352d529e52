/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.z.ast.ForallExpr;

/** Children: schText, expr. */
public class ForallExprImpl extends QntExprImpl implements ForallExpr {
	public ForallExprImpl() {
		super(2);
	}
}
