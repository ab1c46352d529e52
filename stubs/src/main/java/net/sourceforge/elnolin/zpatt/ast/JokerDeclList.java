/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.ast;

import net.sourceforge.elnolin.z.ast.DeclList;

/** Stands, in a law, for any DeclList. */
public interface JokerDeclList extends DeclList {
	String getName();
}
