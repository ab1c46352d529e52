/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.ast;

import net.sourceforge.elnolin.z.ast.DeclList;

/** The DeclList that a JokerDeclList was bound to. */
public interface JokerDeclListBinding extends Binding {
	JokerDeclList getJokerDeclList();

	DeclList getDeclList();
}
