/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.session;

import net.sourceforge.elnolin.base.ast.Term;

/**
 * Stand-in for the library's section manager. It only holds the specification in which
 * RewriteUtils.rewrite looks up the definitions of the schemas it normalizes: the program must
 * put the specification it loads (put(spec)) into the manager it passes to rewrite.
 */
public class SectionManager {

	private Term spec;

	/** Holds the specification (a Spec, or any term holding its paragraphs) instead of any earlier one. */
	public void put(Term spec) {
		this.spec = spec;
	}

	/** The specification put last, or null. */
	public Term getSpec() {
		return spec;
	}
}
