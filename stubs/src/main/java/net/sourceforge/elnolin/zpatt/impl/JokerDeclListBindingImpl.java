/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.DeclList;
import net.sourceforge.elnolin.zpatt.ast.JokerDeclList;
import net.sourceforge.elnolin.zpatt.ast.JokerDeclListBinding;

/** Children: joker, bound term. */
public class JokerDeclListBindingImpl extends TermImpl implements JokerDeclListBinding {
	public JokerDeclListBindingImpl() {
		super(2);
	}

	public JokerDeclList getJokerDeclList() {
		return child(0);
	}

	public DeclList getDeclList() {
		return child(1);
	}
}
