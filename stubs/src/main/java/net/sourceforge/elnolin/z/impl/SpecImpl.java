/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.ast.ListTerm;
import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.Sect;
import net.sourceforge.elnolin.z.ast.Spec;

/** Children: sect, version. */
public class SpecImpl extends TermImpl implements Spec {
	public SpecImpl() {
		super(2);
	}

	public ListTerm<Sect> getSect() { return child(0); }
	public String getVersion() { return child(1); }
}
