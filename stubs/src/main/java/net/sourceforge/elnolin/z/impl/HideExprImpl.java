/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.z.ast.HideExpr;
import net.sourceforge.elnolin.z.ast.NameList;
import net.sourceforge.elnolin.z.ast.ZNameList;

/** Children: expr, nameList. */
public class HideExprImpl extends Expr1Impl implements HideExpr {
	public HideExprImpl() {
		super(2);
	}

	public NameList getNameList() { return child(1); }
	public ZNameList getZNameList() { return z(child(1), ZNameList.class); }
}
