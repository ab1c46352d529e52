/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.ast;

import net.sourceforge.elnolin.base.ast.ListTerm;

public interface SequentList extends ListTerm<Sequent> {
}
