/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.Action1;
import net.sourceforge.elnolin.circus.ast.CircusAction;

/** An action over one action, child 0. */
public abstract class Action1Impl extends TermImpl implements Action1 {
	protected Action1Impl(int arity) {
		super(arity);
	}

	public CircusAction getCircusAction() {
		return child(0);
	}

	public void setCircusAction(CircusAction action) {
		setChild(0, action);
	}
}
