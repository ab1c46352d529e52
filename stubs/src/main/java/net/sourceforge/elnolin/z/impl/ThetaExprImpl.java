/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.z.ast.StrokeList;
import net.sourceforge.elnolin.z.ast.ThetaExpr;
import net.sourceforge.elnolin.z.ast.ZStrokeList;

/** Children: expr, strokeList. */
public class ThetaExprImpl extends Expr1Impl implements ThetaExpr {
	public ThetaExprImpl() {
		super(2);
	}

	public StrokeList getStrokeList() { return child(1); }
	public ZStrokeList getZStrokeList() { return z(child(1), ZStrokeList.class); }
}
