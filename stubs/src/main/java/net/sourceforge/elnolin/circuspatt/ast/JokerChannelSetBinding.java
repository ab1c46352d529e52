/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circuspatt.ast;

import net.sourceforge.elnolin.circus.ast.ChannelSet;
import net.sourceforge.elnolin.zpatt.ast.Binding;

/** The ChannelSet that a JokerChannelSet was bound to. */
public interface JokerChannelSetBinding extends Binding {
	JokerChannelSet getJokerChannelSet();

	ChannelSet getChannelSet();
}
