/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.circus.ast.LetVarAction;
import net.sourceforge.elnolin.z.ast.ZDeclList;

/** Children: action, declarations. */
public class LetVarActionImpl extends Action1Impl implements LetVarAction {
	public LetVarActionImpl() {
		super(2);
	}

	public ZDeclList getZDeclList() {
		return z(child(1), ZDeclList.class);
	}
}
