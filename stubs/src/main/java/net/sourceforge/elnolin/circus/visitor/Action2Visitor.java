/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.visitor;

import net.sourceforge.elnolin.circus.ast.Action2;
import net.sourceforge.elnolin.util.Visitor;

public interface Action2Visitor<R> extends Visitor<R> {
	R visitAction2(Action2 term);
}
