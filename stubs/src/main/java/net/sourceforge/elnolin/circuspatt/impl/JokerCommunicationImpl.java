/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circuspatt.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.CircusFieldList;
import net.sourceforge.elnolin.circuspatt.ast.JokerCommunication;
import net.sourceforge.elnolin.z.ast.RefExpr;

/** Children: those of a communication, then name, id. */
public class JokerCommunicationImpl extends TermImpl implements JokerCommunication {
	public JokerCommunicationImpl() {
		super(8);
	}

	public RefExpr getChannelExpr() {
		return child(0);
	}

	public CircusFieldList getCircusFieldList() {
		return z(child(1), CircusFieldList.class);
	}

	public String getName() {
		return child(6);
	}
}
