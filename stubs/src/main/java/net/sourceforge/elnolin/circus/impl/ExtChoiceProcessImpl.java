/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.circus.ast.ExtChoiceProcess;

/** Child: the list of the two operands. */
public class ExtChoiceProcessImpl extends Process2Impl implements ExtChoiceProcess {
	public ExtChoiceProcessImpl() {
		super(1);
	}
}
