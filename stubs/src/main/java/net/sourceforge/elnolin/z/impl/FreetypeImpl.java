/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.BranchList;
import net.sourceforge.elnolin.z.ast.Freetype;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.ZName;

/** Children: name, branchList. */
public class FreetypeImpl extends TermImpl implements Freetype {
	public FreetypeImpl() {
		super(2);
	}

	public Name getName() { return child(0); }
	public ZName getZName() { return z(child(0), ZName.class); }
	public BranchList getBranchList() { return child(1); }
}
