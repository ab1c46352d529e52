/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circuspatt.ast;

import net.sourceforge.elnolin.circus.ast.NameSet;

/** Stands, in a law, for any NameSet. */
public interface JokerNameSet extends NameSet {
	String getName();
}
