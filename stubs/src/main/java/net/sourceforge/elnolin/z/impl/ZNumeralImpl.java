/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import java.math.BigInteger;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.ZNumeral;

/** Children: value. */
public class ZNumeralImpl extends TermImpl implements ZNumeral {
	public ZNumeralImpl() {
		super(1);
	}

	public BigInteger getValue() { return child(0); }
}
