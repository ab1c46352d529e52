/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circuspatt.ast;

import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.zpatt.ast.Binding;

/** The CircusAction that a JokerAction was bound to. */
public interface JokerActionBinding extends Binding {
	JokerAction getJokerAction();

	CircusAction getCircusAction();
}
