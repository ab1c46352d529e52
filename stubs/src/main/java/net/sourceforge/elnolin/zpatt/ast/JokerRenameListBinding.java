/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.ast;

import net.sourceforge.elnolin.z.ast.RenameList;

/** The RenameList that a JokerRenameList was bound to. */
public interface JokerRenameListBinding extends Binding {
	JokerRenameList getJokerRenameList();

	RenameList getRenameList();
}
