/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circuspatt.ast;

import net.sourceforge.elnolin.circus.ast.Communication;

/** Stands, in a law, for any Communication. */
public interface JokerCommunication extends Communication {
	String getName();
}
