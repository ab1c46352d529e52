/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circuspatt.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.NameSet;
import net.sourceforge.elnolin.circuspatt.ast.JokerNameSet;
import net.sourceforge.elnolin.circuspatt.ast.JokerNameSetBinding;

/** Children: joker, bound term. */
public class JokerNameSetBindingImpl extends TermImpl implements JokerNameSetBinding {
	public JokerNameSetBindingImpl() {
		super(2);
	}

	public JokerNameSet getJokerNameSet() {
		return child(0);
	}

	public NameSet getNameSet() {
		return child(1);
	}
}
