/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.circus.ast.ExtChoiceAction;

/** Child: the list of the two operands. */
public class ExtChoiceActionImpl extends Action2Impl implements ExtChoiceAction {
	public ExtChoiceActionImpl() {
		super(1);
	}
}
