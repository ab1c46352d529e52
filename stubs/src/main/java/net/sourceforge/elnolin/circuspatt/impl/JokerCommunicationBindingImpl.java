/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circuspatt.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.Communication;
import net.sourceforge.elnolin.circuspatt.ast.JokerCommunication;
import net.sourceforge.elnolin.circuspatt.ast.JokerCommunicationBinding;

/** Children: joker, bound term. */
public class JokerCommunicationBindingImpl extends TermImpl implements JokerCommunicationBinding {
	public JokerCommunicationBindingImpl() {
		super(2);
	}

	public JokerCommunication getJokerCommunication() {
		return child(0);
	}

	public Communication getCommunication() {
		return child(1);
	}
}
