/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.NarrPara;

/** Children: content. */
public class NarrParaImpl extends TermImpl implements NarrPara {
	public NarrParaImpl() {
		super(1);
	}

	public String getContent() { return child(0); }
}
