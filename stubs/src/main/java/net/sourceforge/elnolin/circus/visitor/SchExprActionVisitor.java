/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.visitor;

import net.sourceforge.elnolin.circus.ast.SchExprAction;
import net.sourceforge.elnolin.util.Visitor;

public interface SchExprActionVisitor<R> extends Visitor<R> {
	R visitSchExprAction(SchExprAction term);
}
