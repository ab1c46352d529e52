/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.ast;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.z.ast.Pred;

/** A proof obligation. */
public interface Sequent extends Term {
	Pred getPred();

	void setPred(Pred pred);
}
