/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.circus.ast.IntChoiceAction;

/** Child: the list of the two operands. */
public class IntChoiceActionImpl extends Action2Impl implements IntChoiceAction {
	public IntChoiceActionImpl() {
		super(1);
	}
}
