/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.circus.ast.Communication;
import net.sourceforge.elnolin.circus.ast.PrefixingAction;

/** Children: action, communication. */
public class PrefixingActionImpl extends Action1Impl implements PrefixingAction {
	public PrefixingActionImpl() {
		super(2);
	}

	public Communication getCommunication() {
		return child(1);
	}
}
