/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.circus.ast.AlphabetisedParallelAction;
import net.sourceforge.elnolin.circus.ast.ChannelSet;

/** Children: the two operands, their two name sets, the left and right alphabets. */
public class AlphabetisedParallelActionImpl extends ParActionImpl implements AlphabetisedParallelAction {
	public AlphabetisedParallelActionImpl() {
		super(4);
	}

	public ChannelSet getLeftAlpha() {
		return child(2);
	}

	public ChannelSet getRightAlpha() {
		return child(3);
	}
}
