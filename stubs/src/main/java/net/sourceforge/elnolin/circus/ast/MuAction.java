/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.ast;

import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.ZName;

public interface MuAction extends Action1 {
	Name getName();

	ZName getZName();
}
