/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.ExprList;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.ZExprList;
import net.sourceforge.elnolin.z.ast.ZName;

/** Children: name, exprList, mixfix, explicit. */
public class RefExprImpl extends TermImpl implements RefExpr {
	public RefExprImpl() {
		super(4);
	}

	public Name getName() { return child(0); }
	public void setName(Name name) { setChild(0, name); }
	public ZName getZName() { return z(child(0), ZName.class); }
	public ExprList getExprList() { return child(1); }
	public ZExprList getZExprList() { return z(child(1), ZExprList.class); }
	public Boolean getMixfix() { return child(2); }
	public Boolean getExplicit() { return child(3); }
}
