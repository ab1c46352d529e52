/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.util;

/**
 * Marker of every visitor: a term's accept calls the visit method of the most specific visitor
 * interface that the visitor implements.
 */
public interface Visitor<R> {
}
