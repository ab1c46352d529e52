/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.ChannelSet;
import net.sourceforge.elnolin.circus.ast.ChannelSetPara;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.NameList;

/** Children: name, generic parameters, channel set. */
public class ChannelSetParaImpl extends TermImpl implements ChannelSetPara {
	public ChannelSetParaImpl() {
		super(3);
	}

	public Name getName() {
		return child(0);
	}

	public NameList getGenFormals() {
		return child(1);
	}

	public ChannelSet getChannelSet() {
		return child(2);
	}
}
