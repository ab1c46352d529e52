/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circuspatt.ast;

import net.sourceforge.elnolin.circus.ast.CircusProcess;

/** Stands, in a law, for any CircusProcess. */
public interface JokerProcess extends CircusProcess {
	String getName();
}
