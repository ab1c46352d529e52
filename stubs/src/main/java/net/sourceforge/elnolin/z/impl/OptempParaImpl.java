/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import java.math.BigInteger;

import net.sourceforge.elnolin.base.ast.ListTerm;
import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.Assoc;
import net.sourceforge.elnolin.z.ast.Cat;
import net.sourceforge.elnolin.z.ast.Oper;
import net.sourceforge.elnolin.z.ast.OptempPara;

/** Children: oper, cat, assoc, prec. */
public class OptempParaImpl extends TermImpl implements OptempPara {
	public OptempParaImpl() {
		super(4);
	}

	public ListTerm<Oper> getOper() { return child(0); }
	public Cat getCat() { return child(1); }
	public Assoc getAssoc() { return child(2); }
	public BigInteger getPrec() { return child(3); }
}
