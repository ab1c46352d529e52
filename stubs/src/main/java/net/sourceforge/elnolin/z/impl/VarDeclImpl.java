/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.NameList;
import net.sourceforge.elnolin.z.ast.VarDecl;
import net.sourceforge.elnolin.z.ast.ZNameList;

/** Children: nameList, expr. */
public class VarDeclImpl extends TermImpl implements VarDecl {
	public VarDeclImpl() {
		super(2);
	}

	public NameList getNameList() { return child(0); }
	public ZNameList getZNameList() { return z(child(0), ZNameList.class); }
	public Expr getExpr() { return child(1); }
}
