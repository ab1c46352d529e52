/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.BasicChannelSetExpr;
import net.sourceforge.elnolin.circus.ast.CircusCommunicationList;

/** Child: the communications. */
public class BasicChannelSetExprImpl extends TermImpl implements BasicChannelSetExpr {
	public BasicChannelSetExprImpl() {
		super(1);
	}

	public CircusCommunicationList getCircusCommunicationList() {
		return z(child(0), CircusCommunicationList.class);
	}
}
