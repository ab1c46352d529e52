/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.circus.ast.Process1;

/** A process over one process, child 0. */
public abstract class Process1Impl extends TermImpl implements Process1 {
	protected Process1Impl(int arity) {
		super(arity);
	}

	public CircusProcess getCircusProcess() {
		return child(0);
	}
}
