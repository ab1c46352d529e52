/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.FreePara;
import net.sourceforge.elnolin.z.ast.FreetypeList;

/** Children: freetypeList. */
public class FreeParaImpl extends TermImpl implements FreePara {
	public FreeParaImpl() {
		super(1);
	}

	public FreetypeList getFreetypeList() { return child(0); }
}
