/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.base.ast.ListTerm;
import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.circus.ast.Process2;

/** A binary process: child 0 is the list of the two operands. */
public abstract class Process2Impl extends TermImpl implements Process2 {
	protected Process2Impl(int arity) {
		super(arity);
	}

	/** The two operands, in a list child (index 0). */
	private ListTerm<CircusProcess> processes() {
		return child(0);
	}

	public CircusProcess getLeftProcess() {
		return processes().get(0);
	}

	public CircusProcess getRightProcess() {
		return processes().get(1);
	}
}
