/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.ast;

import net.sourceforge.elnolin.base.ast.ListTerm;

public interface CircusActionList extends ActionList, ListTerm<CircusAction> {
}
