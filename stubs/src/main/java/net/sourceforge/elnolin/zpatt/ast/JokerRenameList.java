/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.ast;

import net.sourceforge.elnolin.z.ast.RenameList;

/** Stands, in a law, for any RenameList. */
public interface JokerRenameList extends RenameList {
	String getName();
}
