/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.NameSet;
import net.sourceforge.elnolin.circus.ast.NameSetPara;
import net.sourceforge.elnolin.z.ast.Name;

/** Children: name, name set. */
public class NameSetParaImpl extends TermImpl implements NameSetPara {
	public NameSetParaImpl() {
		super(2);
	}

	public Name getName() {
		return child(0);
	}

	public NameSet getNameSet() {
		return child(1);
	}
}
