/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.visitor;

import net.sourceforge.elnolin.util.Visitor;
import net.sourceforge.elnolin.zpatt.ast.JokerExprListBinding;

public interface JokerExprListBindingVisitor<R> extends Visitor<R> {
	R visitJokerExprListBinding(JokerExprListBinding term);
}
