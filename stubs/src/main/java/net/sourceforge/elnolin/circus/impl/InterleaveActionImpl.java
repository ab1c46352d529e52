/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.circus.ast.InterleaveAction;

/** Children: the two operands, their two name sets. */
public class InterleaveActionImpl extends ParActionImpl implements InterleaveAction {
	public InterleaveActionImpl() {
		super(2);
	}
}
