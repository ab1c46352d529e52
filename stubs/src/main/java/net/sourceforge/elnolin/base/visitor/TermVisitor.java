/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.base.visitor;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.util.Visitor;

public interface TermVisitor<R> extends Visitor<R> {
	R visitTerm(Term term);
}
