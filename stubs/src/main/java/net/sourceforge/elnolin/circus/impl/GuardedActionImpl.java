/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.circus.ast.GuardedAction;
import net.sourceforge.elnolin.z.ast.Pred;

/** Children: action, guard. */
public class GuardedActionImpl extends Action1Impl implements GuardedAction {
	public GuardedActionImpl() {
		super(2);
	}

	public Pred getPred() {
		return child(1);
	}
}
