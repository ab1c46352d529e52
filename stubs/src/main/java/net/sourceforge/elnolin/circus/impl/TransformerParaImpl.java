/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.TransformerPara;
import net.sourceforge.elnolin.circus.ast.TransformerPred;

/** Children: name, transformer predicate. */
public class TransformerParaImpl extends TermImpl implements TransformerPara {
	public TransformerParaImpl() {
		super(2);
	}

	public TransformerPred getTransformerPred() {
		return child(1);
	}
}
