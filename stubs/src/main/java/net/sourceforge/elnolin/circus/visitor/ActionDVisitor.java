/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.visitor;

import net.sourceforge.elnolin.circus.ast.ActionD;
import net.sourceforge.elnolin.util.Visitor;

public interface ActionDVisitor<R> extends Visitor<R> {
	R visitActionD(ActionD term);
}
