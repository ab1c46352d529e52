/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.visitor;

import net.sourceforge.elnolin.util.Visitor;
import net.sourceforge.elnolin.z.ast.PreExpr;

public interface PreExprVisitor<R> extends Visitor<R> {
	R visitPreExpr(PreExpr term);
}
