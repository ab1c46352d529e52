/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circuspatt.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circuspatt.ast.JokerParaList;
import net.sourceforge.elnolin.circuspatt.ast.JokerParaListBinding;
import net.sourceforge.elnolin.z.ast.ParaList;

/** Children: joker, bound term. */
public class JokerParaListBindingImpl extends TermImpl implements JokerParaListBinding {
	public JokerParaListBindingImpl() {
		super(2);
	}

	public JokerParaList getJokerParaList() {
		return child(0);
	}

	public ParaList getParaList() {
		return child(1);
	}
}
