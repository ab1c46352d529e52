/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.z.ast.BindSelExpr;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.ZName;

/** Children: expr, name. */
public class BindSelExprImpl extends Expr1Impl implements BindSelExpr {
	public BindSelExprImpl() {
		super(2);
	}

	public Name getName() { return child(1); }
	public ZName getZName() { return z(child(1), ZName.class); }
}
