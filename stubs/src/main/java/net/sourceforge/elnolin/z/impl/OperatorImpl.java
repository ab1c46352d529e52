/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.Operator;

/** Children: word. */
public class OperatorImpl extends TermImpl implements Operator {
	public OperatorImpl() {
		super(1);
	}

	public String getWord() { return child(0); }
}
