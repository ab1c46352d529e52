/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.visitor;

import net.sourceforge.elnolin.circus.ast.ParallelAction;
import net.sourceforge.elnolin.util.Visitor;

public interface ParallelActionVisitor<R> extends Visitor<R> {
	R visitParallelAction(ParallelAction term);
}
