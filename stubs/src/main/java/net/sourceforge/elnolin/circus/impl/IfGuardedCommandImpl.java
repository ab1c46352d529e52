/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.CircusActionList;
import net.sourceforge.elnolin.circus.ast.IfGuardedCommand;

/** Child: the list of guarded actions. */
public class IfGuardedCommandImpl extends TermImpl implements IfGuardedCommand {
	public IfGuardedCommandImpl() {
		super(1);
	}

	public CircusActionList getGuardedActionList() {
		return z(child(0), CircusActionList.class);
	}
}
