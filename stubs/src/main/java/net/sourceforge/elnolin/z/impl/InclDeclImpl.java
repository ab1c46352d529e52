/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.InclDecl;

/** Children: expr. */
public class InclDeclImpl extends TermImpl implements InclDecl {
	public InclDeclImpl() {
		super(1);
	}

	public Expr getExpr() { return child(0); }
}
