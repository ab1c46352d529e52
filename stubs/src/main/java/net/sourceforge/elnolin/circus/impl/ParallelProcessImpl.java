/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.circus.ast.ChannelSet;
import net.sourceforge.elnolin.circus.ast.ParallelProcess;

/** Children: the list of the two operands, the synchronisation channel set. */
public class ParallelProcessImpl extends Process2Impl implements ParallelProcess {
	public ParallelProcessImpl() {
		super(2);
	}

	public ChannelSet getChannelSet() {
		return child(1);
	}
}
