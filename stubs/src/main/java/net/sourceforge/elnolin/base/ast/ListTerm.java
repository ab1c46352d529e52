/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.base.ast;

import java.util.List;

/** A term that is a list of its children. */
public interface ListTerm<E> extends Term, List<E> {
}
