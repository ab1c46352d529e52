/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.visitor;

import net.sourceforge.elnolin.circus.ast.NameSet;
import net.sourceforge.elnolin.util.Visitor;

public interface NameSetVisitor<R> extends Visitor<R> {
	R visitNameSet(NameSet term);
}
