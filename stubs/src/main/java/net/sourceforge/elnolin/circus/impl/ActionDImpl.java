/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.circus.ast.ActionD;
import net.sourceforge.elnolin.z.ast.ZDeclList;

/** An action with declarations: child 0 the action, child 1 the declarations. */
public abstract class ActionDImpl extends Action1Impl implements ActionD {
	protected ActionDImpl(int arity) {
		super(arity);
	}

	public ZDeclList getZDeclList() {
		return z(child(1), ZDeclList.class);
	}
}
