/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.ChannelDecl;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.ZNameList;

/** Children: channel names, type. */
public class ChannelDeclImpl extends TermImpl implements ChannelDecl {
	public ChannelDeclImpl() {
		super(2);
	}

	public ZNameList getZChannelNameList() {
		return z(child(0), ZNameList.class);
	}

	public Expr getExpr() {
		return child(1);
	}
}
