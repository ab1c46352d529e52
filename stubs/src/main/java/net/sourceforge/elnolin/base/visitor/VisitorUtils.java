/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.base.visitor;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.util.Visitor;

public class VisitorUtils {

	/** Visits every child term of the term. */
	public static <R> void visitTerm(Visitor<R> visitor, Term term) {
		for (Object child : term.getChildren())
			if (child instanceof Term)
				((Term) child).accept(visitor);
	}

	/**
	 * Visits every child term and builds a new term, with the same annotations, from what the
	 * visits return; when shareable is true and no child changed, the term itself is returned.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends Term> T visitTerm(Visitor<?> visitor, T term, boolean shareable) {
		Object[] children = term.getChildren();
		boolean changed = false;
		for (int i = 0; i < children.length; i++) {
			if (children[i] instanceof Term) {
				Object result = ((Term) children[i]).accept(visitor);
				changed |= result != children[i];
				children[i] = result;
			}
		}
		if (shareable && !changed)
			return term;
		T result = (T) term.create(children);
		result.getAnns().addAll(term.getAnns());
		return result;
	}
}
