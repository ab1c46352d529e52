/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.ast;

import net.sourceforge.elnolin.z.ast.NameList;

/** Stands, in a law, for any NameList. */
public interface JokerNameList extends NameList {
	String getName();
}
