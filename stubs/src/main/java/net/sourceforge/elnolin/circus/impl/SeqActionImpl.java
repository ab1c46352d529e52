/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.circus.ast.SeqAction;

/** Child: the list of the two operands. */
public class SeqActionImpl extends Action2Impl implements SeqAction {
	public SeqActionImpl() {
		super(1);
	}
}
