/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circuspatt.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.ChannelSet;
import net.sourceforge.elnolin.circuspatt.ast.JokerChannelSet;
import net.sourceforge.elnolin.circuspatt.ast.JokerChannelSetBinding;

/** Children: joker, bound term. */
public class JokerChannelSetBindingImpl extends TermImpl implements JokerChannelSetBinding {
	public JokerChannelSetBindingImpl() {
		super(2);
	}

	public JokerChannelSet getJokerChannelSet() {
		return child(0);
	}

	public ChannelSet getChannelSet() {
		return child(1);
	}
}
