/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.ast;

import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.NameList;
import net.sourceforge.elnolin.z.ast.Para;
import net.sourceforge.elnolin.z.ast.ZName;

public interface ProcessPara extends Para {
	Name getName();

	ZName getZName();

	NameList getGenFormals();

	CircusProcess getCircusProcess();

	BasicProcess getCircusBasicProcess();
}
