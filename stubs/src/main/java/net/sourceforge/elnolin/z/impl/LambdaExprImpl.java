/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.z.ast.LambdaExpr;

/** Children: schText, expr. */
public class LambdaExprImpl extends QntExprImpl implements LambdaExpr {
	public LambdaExprImpl() {
		super(2);
	}
}
