package garreRa.core.astmodifiers;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.circus.ast.CircusAction;

/**
 * Marks a RefExpr that stands for an action given as an argument (of FV, usedC...): the kept
 * action is printed and normalised instead of the reference.
 */
public class ActionArgumentAnn {
	/**
	 * Not final, unlike the other argument annotations: setTerm changes what every holder of this
	 * annotation sees.
	 */
	private Term term;

	public ActionArgumentAnn(CircusAction action) {
		this.term = action;
	}

	public Term getTerm() {
		return term;
	}

	public void setTerm(Term term) {
		this.term = term;
	}
}
