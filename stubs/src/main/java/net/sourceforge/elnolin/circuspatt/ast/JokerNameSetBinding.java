/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circuspatt.ast;

import net.sourceforge.elnolin.circus.ast.NameSet;
import net.sourceforge.elnolin.zpatt.ast.Binding;

/** The NameSet that a JokerNameSet was bound to. */
public interface JokerNameSetBinding extends Binding {
	JokerNameSet getJokerNameSet();

	NameSet getNameSet();
}
