/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.z.ast.IffExpr;

/** Children: leftExpr, rightExpr. */
public class IffExprImpl extends Expr2Impl implements IffExpr {
	public IffExprImpl() {
		super(2);
	}
}
