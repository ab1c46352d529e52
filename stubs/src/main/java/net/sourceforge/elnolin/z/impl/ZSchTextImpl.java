/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.DeclList;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.ZDeclList;
import net.sourceforge.elnolin.z.ast.ZSchText;

/** Children: declList, pred. */
public class ZSchTextImpl extends TermImpl implements ZSchText {
	public ZSchTextImpl() {
		super(2);
	}

	public DeclList getDeclList() { return child(0); }
	public void setDeclList(DeclList declList) { setChild(0, declList); }
	public ZDeclList getZDeclList() { return z(child(0), ZDeclList.class); }
	public Pred getPred() { return child(1); }
	public void setPred(Pred pred) { setChild(1, pred); }
}
