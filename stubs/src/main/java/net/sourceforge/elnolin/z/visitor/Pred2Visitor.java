/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.visitor;

import net.sourceforge.elnolin.util.Visitor;
import net.sourceforge.elnolin.z.ast.Pred2;

public interface Pred2Visitor<R> extends Visitor<R> {
	R visitPred2(Pred2 term);
}
