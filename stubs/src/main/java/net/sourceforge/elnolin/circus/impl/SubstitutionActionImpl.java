/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.circus.ast.SubstitutionAction;
import net.sourceforge.elnolin.z.ast.ZRenameList;

/** Children: action, renaming. */
public class SubstitutionActionImpl extends Action1Impl implements SubstitutionAction {
	public SubstitutionActionImpl() {
		super(2);
	}

	public ZRenameList getZRenameList() {
		return z(child(1), ZRenameList.class);
	}
}
