/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circuspatt.visitor;

import net.sourceforge.elnolin.circuspatt.ast.JokerProcess;
import net.sourceforge.elnolin.util.Visitor;

public interface JokerProcessVisitor<R> extends Visitor<R> {
	R visitJokerProcess(JokerProcess term);
}
