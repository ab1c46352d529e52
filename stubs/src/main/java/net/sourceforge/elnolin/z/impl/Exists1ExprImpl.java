/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.z.ast.Exists1Expr;

/** Children: schText, expr. */
public class Exists1ExprImpl extends QntExprImpl implements Exists1Expr {
	public Exists1ExprImpl() {
		super(2);
	}
}
