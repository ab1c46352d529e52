/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.LatexMarkupPara;

/** No children. */
public class LatexMarkupParaImpl extends TermImpl implements LatexMarkupPara {
	public LatexMarkupParaImpl() {
		super(0);
	}
}
