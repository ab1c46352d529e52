/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.zpatt.ast.JokerName;

/** Children: name, id. */
public class JokerNameImpl extends TermImpl implements JokerName {
	public JokerNameImpl() {
		super(2);
	}

	public String getName() {
		return child(0);
	}
}
