package garreRa.core;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.z.ast.Name;

/**
 * Binds a law name to a program term and cannot be changed after construction. This is a different
 * class from garreRa.util.Pair.
 */
public class Pair {
	private Name lawTerm_;
	private Term progTerm_;

	public Pair(Name lawTerm, Term progTerm) {
		this.lawTerm_ = lawTerm;
		this.progTerm_ = progTerm;
	}

	public Name getLawTerm() {
		return lawTerm_;
	}

	public Term getProgTerm() {
		return progTerm_;
	}

}
