/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.z.ast.SetCompExpr;

/** Children: schText, expr. */
public class SetCompExprImpl extends QntExprImpl implements SetCompExpr {
	public SetCompExprImpl() {
		super(2);
	}
}
