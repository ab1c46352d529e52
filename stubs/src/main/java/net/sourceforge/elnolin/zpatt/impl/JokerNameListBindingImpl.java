/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.NameList;
import net.sourceforge.elnolin.zpatt.ast.JokerNameList;
import net.sourceforge.elnolin.zpatt.ast.JokerNameListBinding;

/** Children: joker, bound term. */
public class JokerNameListBindingImpl extends TermImpl implements JokerNameListBinding {
	public JokerNameListBindingImpl() {
		super(2);
	}

	public JokerNameList getJokerNameList() {
		return child(0);
	}

	public NameList getNameList() {
		return child(1);
	}
}
