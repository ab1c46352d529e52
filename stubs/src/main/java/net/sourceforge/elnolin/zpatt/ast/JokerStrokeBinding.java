/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.ast;

import net.sourceforge.elnolin.z.ast.Stroke;

/** The Stroke that a JokerStroke was bound to. */
public interface JokerStrokeBinding extends Binding {
	JokerStroke getJokerStroke();

	Stroke getStroke();
}
