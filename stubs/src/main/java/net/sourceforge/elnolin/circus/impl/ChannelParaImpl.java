/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.ChannelPara;
import net.sourceforge.elnolin.z.ast.ZDeclList;

/** Child: the channel declarations. */
public class ChannelParaImpl extends TermImpl implements ChannelPara {
	public ChannelParaImpl() {
		super(1);
	}

	public ZDeclList getZDeclList() {
		return z(child(0), ZDeclList.class);
	}
}
