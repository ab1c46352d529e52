/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.ast;

import java.math.BigInteger;

public interface NumExpr extends Expr {
	Numeral getNumeral();
	BigInteger getValue();
}
