/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.AssignmentCommand;
import net.sourceforge.elnolin.circus.ast.AssignmentPairs;

public class AssignmentCommandImpl extends TermImpl implements AssignmentCommand {
	public AssignmentCommandImpl() {
		super(1);
	}

	public AssignmentPairs getAssignmentPairs() {
		return child(0);
	}
}
