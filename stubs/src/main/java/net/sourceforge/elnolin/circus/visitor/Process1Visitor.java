/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.visitor;

import net.sourceforge.elnolin.circus.ast.Process1;
import net.sourceforge.elnolin.util.Visitor;

public interface Process1Visitor<R> extends Visitor<R> {
	R visitProcess1(Process1 term);
}
