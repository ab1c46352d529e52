/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.circus.ast.SeqProcess;

/** Child: the list of the two operands. */
public class SeqProcessImpl extends Process2Impl implements SeqProcess {
	public SeqProcessImpl() {
		super(1);
	}
}
