/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.InStroke;

/** No children. */
public class InStrokeImpl extends TermImpl implements InStroke {
	public InStrokeImpl() {
		super(0);
	}

	@Override
	public String toString() {
		return "?";
	}
}
