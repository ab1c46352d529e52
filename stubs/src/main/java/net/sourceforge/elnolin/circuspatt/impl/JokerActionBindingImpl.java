/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circuspatt.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circuspatt.ast.JokerAction;
import net.sourceforge.elnolin.circuspatt.ast.JokerActionBinding;

/** Children: joker, bound term. */
public class JokerActionBindingImpl extends TermImpl implements JokerActionBinding {
	public JokerActionBindingImpl() {
		super(2);
	}

	public JokerAction getJokerAction() {
		return child(0);
	}

	public CircusAction getCircusAction() {
		return child(1);
	}
}
