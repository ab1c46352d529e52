/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.visitor;

import net.sourceforge.elnolin.util.Visitor;
import net.sourceforge.elnolin.z.ast.Exists1Pred;

public interface Exists1PredVisitor<R> extends Visitor<R> {
	R visitExists1Pred(Exists1Pred term);
}
