/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circuspatt.ast;

import net.sourceforge.elnolin.circus.ast.CircusAction;

/** Stands, in a law, for any CircusAction. */
public interface JokerAction extends CircusAction {
	String getName();
}
