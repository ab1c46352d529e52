/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import java.math.BigInteger;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.NumExpr;
import net.sourceforge.elnolin.z.ast.Numeral;
import net.sourceforge.elnolin.z.ast.ZNumeral;

/** Children: numeral. */
public class NumExprImpl extends TermImpl implements NumExpr {
	public NumExprImpl() {
		super(1);
	}

	public Numeral getNumeral() { return child(0); }

	/** The value of the numeral child, which must be a ZNumeral. */
	public BigInteger getValue() {
		return z(getNumeral(), ZNumeral.class).getValue();
	}
}
