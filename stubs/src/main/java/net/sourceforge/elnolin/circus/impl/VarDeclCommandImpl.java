/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.VarDeclCommand;
import net.sourceforge.elnolin.z.ast.DeclList;
import net.sourceforge.elnolin.z.ast.ZDeclList;

/** Children: declarations, action. */
public class VarDeclCommandImpl extends TermImpl implements VarDeclCommand {
	public VarDeclCommandImpl() {
		super(2);
	}

	public DeclList getDeclList() {
		return child(0);
	}

	public ZDeclList getZDeclList() {
		return z(getDeclList(), ZDeclList.class);
	}

	public void setDeclList(DeclList declList) {
		setChild(0, declList);
	}

	public CircusAction getCircusAction() {
		return child(1);
	}

	public void setCircusAction(CircusAction action) {
		setChild(1, action);
	}
}
