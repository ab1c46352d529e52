/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.visitor;

import net.sourceforge.elnolin.circus.ast.ChannelSet;
import net.sourceforge.elnolin.util.Visitor;

public interface ChannelSetVisitor<R> extends Visitor<R> {
	R visitChannelSet(ChannelSet term);
}
