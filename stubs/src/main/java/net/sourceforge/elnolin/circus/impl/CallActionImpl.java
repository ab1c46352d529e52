/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.CallAction;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.ZExprList;
import net.sourceforge.elnolin.z.ast.ZName;

/** Children: name, arguments. */
public class CallActionImpl extends TermImpl implements CallAction {
	public CallActionImpl() {
		super(2);
	}

	public Name getName() {
		return child(0);
	}

	public ZName getZName() {
		return z(getName(), ZName.class);
	}

	public ZExprList getZExprList() {
		return z(child(1), ZExprList.class);
	}
}
