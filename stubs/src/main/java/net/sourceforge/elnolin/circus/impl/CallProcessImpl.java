/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.CallProcess;
import net.sourceforge.elnolin.z.ast.Name;

/** Children: name, arguments. */
public class CallProcessImpl extends TermImpl implements CallProcess {
	public CallProcessImpl() {
		super(2);
	}

	public Name getName() {
		return child(0);
	}

	/** The called name, as the callers compare it with the process paragraph's name. */
	@Override
	public String toString() {
		return String.valueOf(getName());
	}
}
