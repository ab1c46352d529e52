/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circuspatt.ast;

import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.zpatt.ast.Binding;

/** The CircusProcess that a JokerProcess was bound to. */
public interface JokerProcessBinding extends Binding {
	JokerProcess getJokerProcess();

	CircusProcess getCircusProcess();
}
