/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.circus.ast.ChannelSet;
import net.sourceforge.elnolin.circus.ast.ParallelAction;

/** Children: the two operands, their two name sets, the synchronisation channel set. */
public class ParallelActionImpl extends ParActionImpl implements ParallelAction {
	public ParallelActionImpl() {
		super(3);
	}

	public ChannelSet getChannelSet() {
		return child(2);
	}
}
