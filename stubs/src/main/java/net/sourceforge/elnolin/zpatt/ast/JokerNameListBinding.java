/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.ast;

import net.sourceforge.elnolin.z.ast.NameList;

/** The NameList that a JokerNameList was bound to. */
public interface JokerNameListBinding extends Binding {
	JokerNameList getJokerNameList();

	NameList getNameList();
}
