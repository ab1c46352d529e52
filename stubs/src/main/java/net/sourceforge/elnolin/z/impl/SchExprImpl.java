/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.SchExpr;
import net.sourceforge.elnolin.z.ast.SchText;
import net.sourceforge.elnolin.z.ast.ZSchText;

/** Children: schText. */
public class SchExprImpl extends TermImpl implements SchExpr {
	public SchExprImpl() {
		super(1);
	}

	public SchText getSchText() { return child(0); }
	public void setSchText(SchText schText) { setChild(0, schText); }
	public ZSchText getZSchText() { return z(child(0), ZSchText.class); }
}
