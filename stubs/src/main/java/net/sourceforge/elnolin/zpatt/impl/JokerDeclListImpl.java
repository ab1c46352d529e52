/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.zpatt.ast.JokerDeclList;

/** Children: name, id. */
public class JokerDeclListImpl extends TermImpl implements JokerDeclList {
	public JokerDeclListImpl() {
		super(2);
	}

	public String getName() {
		return child(0);
	}
}
