/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.AssignmentPairs;
import net.sourceforge.elnolin.z.ast.ZExprList;
import net.sourceforge.elnolin.z.ast.ZNameList;

/** Children: the assigned names, the expressions. */
public class AssignmentPairsImpl extends TermImpl implements AssignmentPairs {
	public AssignmentPairsImpl() {
		super(2);
	}

	public ZNameList getZLHS() {
		return z(child(0), ZNameList.class);
	}

	public ZExprList getZRHS() {
		return z(child(1), ZExprList.class);
	}
}
