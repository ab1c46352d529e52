/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circuspatt.visitor;

import net.sourceforge.elnolin.circuspatt.ast.JokerNameSetBinding;
import net.sourceforge.elnolin.util.Visitor;

public interface JokerNameSetBindingVisitor<R> extends Visitor<R> {
	R visitJokerNameSetBinding(JokerNameSetBinding term);
}
