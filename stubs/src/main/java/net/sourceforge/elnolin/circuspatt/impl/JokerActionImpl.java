/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circuspatt.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circuspatt.ast.JokerAction;

/** Children: name, id. */
public class JokerActionImpl extends TermImpl implements JokerAction {
	public JokerActionImpl() {
		super(2);
	}

	public String getName() {
		return child(0);
	}
}
