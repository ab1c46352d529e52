/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.visitor;

import net.sourceforge.elnolin.util.Visitor;
import net.sourceforge.elnolin.zpatt.ast.JokerDeclListBinding;

public interface JokerDeclListBindingVisitor<R> extends Visitor<R> {
	R visitJokerDeclListBinding(JokerDeclListBinding term);
}
