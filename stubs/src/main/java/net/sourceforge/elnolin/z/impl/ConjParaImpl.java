/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.ConjPara;
import net.sourceforge.elnolin.z.ast.NameList;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.ZNameList;

/** Children: nameList, pred. */
public class ConjParaImpl extends TermImpl implements ConjPara {
	public ConjParaImpl() {
		super(2);
	}

	public NameList getNameList() { return child(0); }
	public ZNameList getZNameList() { return z(child(0), ZNameList.class); }
	public Pred getPred() { return child(1); }
}
