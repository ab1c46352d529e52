/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.z.ast.Numeral;
import net.sourceforge.elnolin.z.ast.TupleSelExpr;

/** Children: expr, numeral. */
public class TupleSelExprImpl extends Expr1Impl implements TupleSelExpr {
	public TupleSelExprImpl() {
		super(2);
	}

	public Numeral getNumeral() { return child(1); }
}
