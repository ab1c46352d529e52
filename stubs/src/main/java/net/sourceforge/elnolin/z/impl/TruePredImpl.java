/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.TruePred;

/** No children. */
public class TruePredImpl extends TermImpl implements TruePred {
	public TruePredImpl() {
		super(0);
	}
}
