/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.z.ast.ExistsExpr;

/** Children: schText, expr. */
public class ExistsExprImpl extends QntExprImpl implements ExistsExpr {
	public ExistsExprImpl() {
		super(2);
	}
}
