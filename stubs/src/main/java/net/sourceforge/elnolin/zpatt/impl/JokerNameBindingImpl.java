/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.zpatt.ast.JokerName;
import net.sourceforge.elnolin.zpatt.ast.JokerNameBinding;

/** Children: joker, bound term. */
public class JokerNameBindingImpl extends TermImpl implements JokerNameBinding {
	public JokerNameBindingImpl() {
		super(2);
	}

	public JokerName getJokerName() {
		return child(0);
	}

	public Name getName() {
		return child(1);
	}
}
