/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.OutStroke;

/** No children. */
public class OutStrokeImpl extends TermImpl implements OutStroke {
	public OutStrokeImpl() {
		super(0);
	}

	@Override
	public String toString() {
		return "!";
	}
}
