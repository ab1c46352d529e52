/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.z.ast.RenameExpr;
import net.sourceforge.elnolin.z.ast.RenameList;
import net.sourceforge.elnolin.z.ast.ZRenameList;

/** Children: expr, renameList. */
public class RenameExprImpl extends Expr1Impl implements RenameExpr {
	public RenameExprImpl() {
		super(2);
	}

	public RenameList getRenameList() { return child(1); }
	public ZRenameList getZRenameList() { return z(child(1), ZRenameList.class); }
}
