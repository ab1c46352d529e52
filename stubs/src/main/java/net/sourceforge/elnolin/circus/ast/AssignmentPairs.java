/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.ast;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.z.ast.ZExprList;
import net.sourceforge.elnolin.z.ast.ZNameList;

public interface AssignmentPairs extends Term {
	ZNameList getZLHS();

	ZExprList getZRHS();
}
