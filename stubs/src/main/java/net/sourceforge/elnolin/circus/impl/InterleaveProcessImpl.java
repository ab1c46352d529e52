/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.circus.ast.InterleaveProcess;

/** Child: the list of the two operands. */
public class InterleaveProcessImpl extends Process2Impl implements InterleaveProcess {
	public InterleaveProcessImpl() {
		super(1);
	}
}
