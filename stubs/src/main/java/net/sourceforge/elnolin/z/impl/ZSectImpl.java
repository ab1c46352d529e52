/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.ParaList;
import net.sourceforge.elnolin.z.ast.ZParaList;
import net.sourceforge.elnolin.z.ast.ZSect;

/** Children: name, paraList. */
public class ZSectImpl extends TermImpl implements ZSect {
	public ZSectImpl() {
		super(2);
	}

	public String getName() { return child(0); }
	public ParaList getParaList() { return child(1); }
	public ZParaList getZParaList() { return z(child(1), ZParaList.class); }
}
