/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circuspatt.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.circuspatt.ast.JokerProcess;
import net.sourceforge.elnolin.circuspatt.ast.JokerProcessBinding;

/** Children: joker, bound term. */
public class JokerProcessBindingImpl extends TermImpl implements JokerProcessBinding {
	public JokerProcessBindingImpl() {
		super(2);
	}

	public JokerProcess getJokerProcess() {
		return child(0);
	}

	public CircusProcess getCircusProcess() {
		return child(1);
	}
}
