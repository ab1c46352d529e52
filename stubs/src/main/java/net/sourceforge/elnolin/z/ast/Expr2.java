/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.ast;

public interface Expr2 extends Expr {
	Expr getLeftExpr();
	Expr getRightExpr();
	void setRightExpr(Expr rightExpr);
}
