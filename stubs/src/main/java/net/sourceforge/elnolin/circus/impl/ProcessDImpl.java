/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.circus.ast.ProcessD;
import net.sourceforge.elnolin.z.ast.ZDeclList;

/** A process with declarations: child 0 the process, child 1 the declarations. */
public abstract class ProcessDImpl extends Process1Impl implements ProcessD {
	protected ProcessDImpl(int arity) {
		super(arity);
	}

	public ZDeclList getZDeclList() {
		return z(child(1), ZDeclList.class);
	}
}
