/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.SchExprAction;
import net.sourceforge.elnolin.z.ast.Expr;

/** Child: the schema expression. */
public class SchExprActionImpl extends TermImpl implements SchExprAction {
	public SchExprActionImpl() {
		super(1);
	}

	public Expr getExpr() {
		return child(0);
	}
}
