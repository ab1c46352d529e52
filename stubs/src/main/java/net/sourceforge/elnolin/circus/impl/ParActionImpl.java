/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.base.ast.ListTerm;
import net.sourceforge.elnolin.circus.ast.NameSet;
import net.sourceforge.elnolin.circus.ast.ParAction;

/** A parallel action: children (operands, their name sets, ...). */
public abstract class ParActionImpl extends Action2Impl implements ParAction {
	protected ParActionImpl(int arity) {
		super(arity);
	}

	/** The name sets of the two operands, in a list child (index 1). */
	private ListTerm<NameSet> nameSets() {
		return child(1);
	}

	public NameSet getLeftNameSet() {
		return nameSets().get(0);
	}

	public NameSet getRightNameSet() {
		return nameSets().get(1);
	}
}
