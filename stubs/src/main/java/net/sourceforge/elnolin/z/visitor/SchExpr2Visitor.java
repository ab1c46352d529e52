/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.visitor;

import net.sourceforge.elnolin.util.Visitor;
import net.sourceforge.elnolin.z.ast.SchExpr2;

public interface SchExpr2Visitor<R> extends Visitor<R> {
	R visitSchExpr2(SchExpr2 term);
}
