/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circuspatt.ast;

import net.sourceforge.elnolin.circus.ast.Communication;
import net.sourceforge.elnolin.zpatt.ast.Binding;

/** The Communication that a JokerCommunication was bound to. */
public interface JokerCommunicationBinding extends Binding {
	JokerCommunication getJokerCommunication();

	Communication getCommunication();
}
