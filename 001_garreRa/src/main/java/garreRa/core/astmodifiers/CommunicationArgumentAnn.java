package garreRa.core.astmodifiers;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.circus.ast.Communication;

/**
 * Marks a RefExpr that stands for a communication given as an argument: the kept communication is
 * printed instead of the reference.
 */
public class CommunicationArgumentAnn {
	/**
	 * Final: instantiation replaces the whole annotation.
	 */
	private final Term term;

	public CommunicationArgumentAnn(Communication communication) {
		this.term = communication;
	}

	public Term getTerm() {
		return term;
	}
}
