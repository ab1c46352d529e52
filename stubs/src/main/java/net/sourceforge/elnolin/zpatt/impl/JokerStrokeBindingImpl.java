/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.Stroke;
import net.sourceforge.elnolin.zpatt.ast.JokerStroke;
import net.sourceforge.elnolin.zpatt.ast.JokerStrokeBinding;

/** Children: joker, bound term. */
public class JokerStrokeBindingImpl extends TermImpl implements JokerStrokeBinding {
	public JokerStrokeBindingImpl() {
		super(2);
	}

	public JokerStroke getJokerStroke() {
		return child(0);
	}

	public Stroke getStroke() {
		return child(1);
	}
}
