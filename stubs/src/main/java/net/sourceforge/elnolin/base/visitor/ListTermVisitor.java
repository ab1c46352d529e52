/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.base.visitor;

import net.sourceforge.elnolin.base.ast.ListTerm;
import net.sourceforge.elnolin.util.Visitor;

public interface ListTermVisitor<R> extends Visitor<R> {
	R visitListTerm(ListTerm<?> term);
}
