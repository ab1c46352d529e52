/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.AxPara;
import net.sourceforge.elnolin.z.ast.Box;
import net.sourceforge.elnolin.z.ast.SchText;
import net.sourceforge.elnolin.z.ast.ZNameList;
import net.sourceforge.elnolin.z.ast.ZSchText;

/** Children: name, schText, box. */
public class AxParaImpl extends TermImpl implements AxPara {
	public AxParaImpl() {
		super(3);
	}

	public ZNameList getName() { return z(child(0), ZNameList.class); }
	public SchText getSchText() { return child(1); }
	public ZSchText getZSchText() { return z(child(1), ZSchText.class); }
	public Box getBox() { return child(2); }
}
