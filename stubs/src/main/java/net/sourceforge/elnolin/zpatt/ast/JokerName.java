/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.ast;

import net.sourceforge.elnolin.z.ast.Name;

/** Stands, in a law, for any Name. */
public interface JokerName extends Name {
	String getName();
}
