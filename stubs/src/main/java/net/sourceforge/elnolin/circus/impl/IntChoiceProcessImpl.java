/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.circus.ast.IntChoiceProcess;

/** Child: the list of the two operands. */
public class IntChoiceProcessImpl extends Process2Impl implements IntChoiceProcess {
	public IntChoiceProcessImpl() {
		super(1);
	}
}
