/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.visitor;

import net.sourceforge.elnolin.circus.ast.Process2;
import net.sourceforge.elnolin.util.Visitor;

public interface Process2Visitor<R> extends Visitor<R> {
	R visitProcess2(Process2 term);
}
