/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.base.ast.ListTerm;
import net.sourceforge.elnolin.base.impl.ListTermImpl;
import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.Action2;
import net.sourceforge.elnolin.circus.ast.CircusAction;

/** A binary action: child 0 is the list of the two operands. */
public abstract class Action2Impl extends TermImpl implements Action2 {
	protected Action2Impl(int arity) {
		super(arity);
	}

	/** The two operands, in a list child (index 0). */
	private ListTerm<CircusAction> actions() {
		return child(0);
	}

	public CircusAction getLeftAction() {
		return actions().get(0);
	}

	public CircusAction getRightAction() {
		return actions().get(1);
	}

	public void setLeftAction(CircusAction action) {
		setAction(0, action);
	}

	public void setRightAction(CircusAction action) {
		setAction(1, action);
	}

	/** Replaces the operand list by a copy with the operand changed, as the list may be shared. */
	private void setAction(int i, CircusAction action) {
		ListTermImpl<CircusAction> actions = new ListTermImpl<>();
		actions.addAll(actions());
		actions.set(i, action);
		setChild(0, actions);
	}
}
