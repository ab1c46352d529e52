/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.ast;

import net.sourceforge.elnolin.z.ast.ZDeclList;

public interface ProcessD extends Process1 {
	ZDeclList getZDeclList();
}
