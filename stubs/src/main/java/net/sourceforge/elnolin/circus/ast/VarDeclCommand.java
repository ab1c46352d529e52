/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.ast;

import net.sourceforge.elnolin.z.ast.DeclList;
import net.sourceforge.elnolin.z.ast.ZDeclList;

public interface VarDeclCommand extends CircusCommand {
	DeclList getDeclList();

	ZDeclList getZDeclList();

	void setDeclList(DeclList declList);

	CircusAction getCircusAction();

	void setCircusAction(CircusAction action);
}
