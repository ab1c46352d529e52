/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circuspatt.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circuspatt.ast.JokerChannelSet;

/** Children: name, id. */
public class JokerChannelSetImpl extends TermImpl implements JokerChannelSet {
	public JokerChannelSetImpl() {
		super(2);
	}

	public String getName() {
		return child(0);
	}
}
