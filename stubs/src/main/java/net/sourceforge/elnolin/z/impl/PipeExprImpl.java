/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.z.ast.PipeExpr;

/** Children: leftExpr, rightExpr. */
public class PipeExprImpl extends Expr2Impl implements PipeExpr {
	public PipeExprImpl() {
		super(2);
	}
}
