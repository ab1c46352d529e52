/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import java.math.BigInteger;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.CircusFieldList;
import net.sourceforge.elnolin.circus.ast.CommPattern;
import net.sourceforge.elnolin.circus.ast.CommUsage;
import net.sourceforge.elnolin.circus.ast.Communication;
import net.sourceforge.elnolin.z.ast.RefExpr;

/** Children: channel, fields, usage (CommUsage), pattern (CommPattern), multi-synchronisation (BigInteger), indexed (Boolean). */
public class CommunicationImpl extends TermImpl implements Communication {
	public CommunicationImpl() {
		super(6);
	}

	public RefExpr getChannelExpr() {
		return child(0);
	}

	public CircusFieldList getCircusFieldList() {
		return z(child(1), CircusFieldList.class);
	}
}
