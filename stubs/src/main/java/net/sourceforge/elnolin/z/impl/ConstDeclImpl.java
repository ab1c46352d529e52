/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.ConstDecl;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.ZName;

/** Children: name, expr. */
public class ConstDeclImpl extends TermImpl implements ConstDecl {
	public ConstDeclImpl() {
		super(2);
	}

	public Name getName() { return child(0); }
	public ZName getZName() { return z(child(0), ZName.class); }
	public Expr getExpr() { return child(1); }
}
