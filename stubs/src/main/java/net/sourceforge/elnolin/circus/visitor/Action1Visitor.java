/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.visitor;

import net.sourceforge.elnolin.circus.ast.Action1;
import net.sourceforge.elnolin.util.Visitor;

public interface Action1Visitor<R> extends Visitor<R> {
	R visitAction1(Action1 term);
}
