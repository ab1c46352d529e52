/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.OnTheFlyDefAnn;

public class OnTheFlyDefAnnImpl extends TermImpl implements OnTheFlyDefAnn {
	public OnTheFlyDefAnnImpl() {
		super(0);
	}
}
