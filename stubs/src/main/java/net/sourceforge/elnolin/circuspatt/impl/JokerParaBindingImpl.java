/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circuspatt.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circuspatt.ast.JokerPara;
import net.sourceforge.elnolin.circuspatt.ast.JokerParaBinding;
import net.sourceforge.elnolin.z.ast.Para;

/** Children: joker, bound term. */
public class JokerParaBindingImpl extends TermImpl implements JokerParaBinding {
	public JokerParaBindingImpl() {
		super(2);
	}

	public JokerPara getJokerPara() {
		return child(0);
	}

	public Para getPara() {
		return child(1);
	}
}
