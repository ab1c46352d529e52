/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.ast;

import java.math.BigInteger;

import net.sourceforge.elnolin.base.ast.ListTerm;

public interface OptempPara extends Para {
	ListTerm<Oper> getOper();
	Cat getCat();
	Assoc getAssoc();
	BigInteger getPrec();
}
