/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circuspatt.ast;

import net.sourceforge.elnolin.circus.ast.ChannelSet;

/** Stands, in a law, for any ChannelSet. */
public interface JokerChannelSet extends ChannelSet {
	String getName();
}
