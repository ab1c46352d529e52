/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.ast.Digit;
import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.NumStroke;

/** Children: digit. */
public class NumStrokeImpl extends TermImpl implements NumStroke {
	public NumStrokeImpl() {
		super(1);
	}

	public Digit getDigit() { return child(0); }

	@Override
	public String toString() {
		return "_" + (getDigit() == null ? "" : String.valueOf(getDigit().getValue()));
	}
}
