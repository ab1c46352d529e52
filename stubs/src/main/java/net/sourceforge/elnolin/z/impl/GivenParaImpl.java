/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.GivenPara;
import net.sourceforge.elnolin.z.ast.NameList;
import net.sourceforge.elnolin.z.ast.ZNameList;

/** Children: nameList. */
public class GivenParaImpl extends TermImpl implements GivenPara {
	public GivenParaImpl() {
		super(1);
	}

	public NameList getNameList() { return child(0); }
	public ZNameList getZNameList() { return z(child(0), ZNameList.class); }
}
