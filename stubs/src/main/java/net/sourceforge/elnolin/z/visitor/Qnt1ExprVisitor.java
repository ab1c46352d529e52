/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.visitor;

import net.sourceforge.elnolin.util.Visitor;
import net.sourceforge.elnolin.z.ast.Qnt1Expr;

public interface Qnt1ExprVisitor<R> extends Visitor<R> {
	R visitQnt1Expr(Qnt1Expr term);
}
