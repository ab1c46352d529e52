/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.visitor;

import net.sourceforge.elnolin.circus.ast.PrefixingAction;
import net.sourceforge.elnolin.util.Visitor;

public interface PrefixingActionVisitor<R> extends Visitor<R> {
	R visitPrefixingAction(PrefixingAction term);
}
