/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.zpatt.ast.JokerPred;

/** Children: name, id. */
public class JokerPredImpl extends TermImpl implements JokerPred {
	public JokerPredImpl() {
		super(2);
	}

	public String getName() {
		return child(0);
	}
}
