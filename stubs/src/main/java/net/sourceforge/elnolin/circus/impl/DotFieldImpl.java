/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.DotField;
import net.sourceforge.elnolin.circus.ast.OutputFieldAnn;
import net.sourceforge.elnolin.z.ast.Expr;

/** Child: the expression (an output field also has an OutputFieldAnn). */
public class DotFieldImpl extends TermImpl implements DotField {
	public DotFieldImpl() {
		super(1);
	}

	public Expr getExpr() {
		return child(0);
	}
}
