/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.base.ast;

import java.util.List;

import net.sourceforge.elnolin.util.Visitor;

/**
 * A node of the syntax tree: its children, its annotations and the visitor dispatch.
 */
public interface Term {
	<R> R accept(Visitor<R> visitor);

	/** The children, in the order that create takes them. */
	Object[] getChildren();

	/** A new node of the same class with these children. */
	Term create(Object[] args);

	List<Object> getAnns();

	<T> T getAnn(Class<T> aClass);
}
