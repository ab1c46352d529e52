/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circuspatt.visitor;

import net.sourceforge.elnolin.circuspatt.ast.JokerCommunication;
import net.sourceforge.elnolin.util.Visitor;

public interface JokerCommunicationVisitor<R> extends Visitor<R> {
	R visitJokerCommunication(JokerCommunication term);
}
