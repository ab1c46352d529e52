/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.circus.ast.ChannelSet;
import net.sourceforge.elnolin.circus.ast.HideAction;

/** Children: action, channel set. */
public class HideActionImpl extends Action1Impl implements HideAction {
	public HideActionImpl() {
		super(2);
	}

	public ChannelSet getChannelSet() {
		return child(1);
	}
}
