/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.ast;

import net.sourceforge.elnolin.z.ast.AxPara;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.ParaList;
import net.sourceforge.elnolin.z.ast.ZParaList;

public interface BasicProcess extends CircusProcess {
	ParaList getParaList();

	ZParaList getZParaList();

	CircusAction getMainAction();

	AxPara getStatePara();

	Name getStateParaName();
}
