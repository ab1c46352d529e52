/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.ast;

import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.Para;

public interface ActionPara extends Para {
	Name getName();

	CircusAction getCircusAction();

	void setCircusAction(CircusAction action);
}
