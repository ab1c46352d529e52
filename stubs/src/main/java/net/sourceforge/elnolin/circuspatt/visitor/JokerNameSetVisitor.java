/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circuspatt.visitor;

import net.sourceforge.elnolin.circuspatt.ast.JokerNameSet;
import net.sourceforge.elnolin.util.Visitor;

public interface JokerNameSetVisitor<R> extends Visitor<R> {
	R visitJokerNameSet(JokerNameSet term);
}
