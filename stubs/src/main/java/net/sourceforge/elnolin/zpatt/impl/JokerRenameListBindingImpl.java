/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.RenameList;
import net.sourceforge.elnolin.zpatt.ast.JokerRenameList;
import net.sourceforge.elnolin.zpatt.ast.JokerRenameListBinding;

/** Children: joker, bound term. */
public class JokerRenameListBindingImpl extends TermImpl implements JokerRenameListBinding {
	public JokerRenameListBindingImpl() {
		super(2);
	}

	public JokerRenameList getJokerRenameList() {
		return child(0);
	}

	public RenameList getRenameList() {
		return child(1);
	}
}
