/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.FalsePred;

/** No children. */
public class FalsePredImpl extends TermImpl implements FalsePred {
	public FalsePredImpl() {
		super(0);
	}
}
