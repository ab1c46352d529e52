/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.ast;

import net.sourceforge.elnolin.z.ast.Stroke;

/** Stands, in a law, for any Stroke. */
public interface JokerStroke extends Stroke {
	String getName();
}
