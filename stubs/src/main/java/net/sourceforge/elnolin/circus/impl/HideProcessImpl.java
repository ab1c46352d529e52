/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.circus.ast.ChannelSet;
import net.sourceforge.elnolin.circus.ast.HideProcess;

/** Children: process, channel set. */
public class HideProcessImpl extends Process1Impl implements HideProcess {
	public HideProcessImpl() {
		super(2);
	}

	public ChannelSet getChannelSet() {
		return child(1);
	}
}
