/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.ActionPara;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.z.ast.Name;

/** Children: name, action. */
public class ActionParaImpl extends TermImpl implements ActionPara {
	public ActionParaImpl() {
		super(2);
	}

	public Name getName() {
		return child(0);
	}

	public CircusAction getCircusAction() {
		return child(1);
	}

	public void setCircusAction(CircusAction action) {
		setChild(1, action);
	}
}
