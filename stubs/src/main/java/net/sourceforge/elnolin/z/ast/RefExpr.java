/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.ast;

public interface RefExpr extends Expr {
	Name getName();
	void setName(Name name);
	ZName getZName();
	ExprList getExprList();
	ZExprList getZExprList();
	Boolean getMixfix();
	Boolean getExplicit();
}
