/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.Operand;

/** Children: list. */
public class OperandImpl extends TermImpl implements Operand {
	public OperandImpl() {
		super(1);
	}

	public Boolean getList() { return child(0); }
}
