/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.BindExpr;
import net.sourceforge.elnolin.z.ast.DeclList;
import net.sourceforge.elnolin.z.ast.ZDeclList;

/** Children: declList. */
public class BindExprImpl extends TermImpl implements BindExpr {
	public BindExprImpl() {
		super(1);
	}

	public DeclList getDeclList() { return child(0); }
	public ZDeclList getZDeclList() { return z(child(0), ZDeclList.class); }
}
