/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.SpecStmtCommand;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.ZNameList;

/** Children: frame, precondition, postcondition. */
public class SpecStmtCommandImpl extends TermImpl implements SpecStmtCommand {
	public SpecStmtCommandImpl() {
		super(3);
	}

	public ZNameList getZFrame() {
		return z(child(0), ZNameList.class);
	}

	public Pred getPre() {
		return child(1);
	}

	public Pred getPost() {
		return child(2);
	}
}
