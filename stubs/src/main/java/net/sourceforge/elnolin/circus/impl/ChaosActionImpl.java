/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.ChaosAction;

public class ChaosActionImpl extends TermImpl implements ChaosAction {
	public ChaosActionImpl() {
		super(0);
	}
}
