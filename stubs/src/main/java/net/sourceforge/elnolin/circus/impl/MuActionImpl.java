/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.circus.ast.MuAction;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.ZName;

/** Children: action, name. */
public class MuActionImpl extends Action1Impl implements MuAction {
	public MuActionImpl() {
		super(2);
	}

	public Name getName() {
		return child(1);
	}

	public ZName getZName() {
		return z(getName(), ZName.class);
	}
}
