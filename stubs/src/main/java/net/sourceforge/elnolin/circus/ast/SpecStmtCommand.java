/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.ast;

import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.ZNameList;

public interface SpecStmtCommand extends CircusCommand {
	ZNameList getZFrame();

	Pred getPre();

	Pred getPost();
}
