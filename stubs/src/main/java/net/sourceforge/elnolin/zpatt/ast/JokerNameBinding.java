/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.ast;

import net.sourceforge.elnolin.z.ast.Name;

/** The Name that a JokerName was bound to. */
public interface JokerNameBinding extends Binding {
	JokerName getJokerName();

	Name getName();
}
