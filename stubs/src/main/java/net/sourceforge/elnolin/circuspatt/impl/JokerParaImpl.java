/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circuspatt.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circuspatt.ast.JokerPara;

/** Children: name, id. */
public class JokerParaImpl extends TermImpl implements JokerPara {
	public JokerParaImpl() {
		super(2);
	}

	public String getName() {
		return child(0);
	}
}
