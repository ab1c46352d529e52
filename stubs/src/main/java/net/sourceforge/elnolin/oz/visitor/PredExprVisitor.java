/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.oz.visitor;

import net.sourceforge.elnolin.oz.ast.PredExpr;
import net.sourceforge.elnolin.util.Visitor;

public interface PredExprVisitor<R> extends Visitor<R> {
	R visitPredExpr(PredExpr term);
}
