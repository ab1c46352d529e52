/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circuspatt.impl;

import java.math.BigInteger;

import net.sourceforge.elnolin.circus.ast.ChannelSet;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.circus.ast.CommPattern;
import net.sourceforge.elnolin.circus.ast.CommUsage;
import net.sourceforge.elnolin.circus.ast.Communication;
import net.sourceforge.elnolin.circus.ast.FieldList;
import net.sourceforge.elnolin.circus.ast.NameSet;
import net.sourceforge.elnolin.circus.impl.CircusFactoryImpl;
import net.sourceforge.elnolin.circuspatt.ast.CircusPatternFactory;
import net.sourceforge.elnolin.circuspatt.ast.JokerAction;
import net.sourceforge.elnolin.circuspatt.ast.JokerActionBinding;
import net.sourceforge.elnolin.circuspatt.ast.JokerChannelSet;
import net.sourceforge.elnolin.circuspatt.ast.JokerChannelSetBinding;
import net.sourceforge.elnolin.circuspatt.ast.JokerCommunication;
import net.sourceforge.elnolin.circuspatt.ast.JokerCommunicationBinding;
import net.sourceforge.elnolin.circuspatt.ast.JokerNameSet;
import net.sourceforge.elnolin.circuspatt.ast.JokerNameSetBinding;
import net.sourceforge.elnolin.circuspatt.ast.JokerPara;
import net.sourceforge.elnolin.circuspatt.ast.JokerParaBinding;
import net.sourceforge.elnolin.circuspatt.ast.JokerParaList;
import net.sourceforge.elnolin.circuspatt.ast.JokerParaListBinding;
import net.sourceforge.elnolin.circuspatt.ast.JokerProcess;
import net.sourceforge.elnolin.circuspatt.ast.JokerProcessBinding;
import net.sourceforge.elnolin.z.ast.Para;
import net.sourceforge.elnolin.z.ast.ParaList;
import net.sourceforge.elnolin.z.ast.RefExpr;

public class CircusPatternFactoryImpl extends CircusFactoryImpl implements CircusPatternFactory {

	public JokerAction createJokerAction(String name, String id) {
		return init(new JokerActionImpl(), name, id);
	}

	public JokerActionBinding createJokerActionBinding(JokerAction joker, CircusAction term) {
		return init(new JokerActionBindingImpl(), joker, term);
	}

	public JokerChannelSet createJokerChannelSet(String name, String id) {
		return init(new JokerChannelSetImpl(), name, id);
	}

	public JokerChannelSet createJokerChannelSet() {
		return new JokerChannelSetImpl();
	}

	public JokerChannelSetBinding createJokerChannelSetBinding(JokerChannelSet joker, ChannelSet term) {
		return init(new JokerChannelSetBindingImpl(), joker, term);
	}

	public JokerCommunication createJokerCommunication(RefExpr channelExpr, FieldList fieldList, CommUsage usage, CommPattern pattern, BigInteger multiSych, Boolean indexed, String name, String id) {
		return init(new JokerCommunicationImpl(), channelExpr, fieldList, usage, pattern, multiSych, indexed, name, id);
	}

	public JokerCommunicationBinding createJokerCommunicationBinding(JokerCommunication joker, Communication term) {
		return init(new JokerCommunicationBindingImpl(), joker, term);
	}

	public JokerNameSet createJokerNameSet(String name, String id) {
		return init(new JokerNameSetImpl(), name, id);
	}

	public JokerNameSetBinding createJokerNameSetBinding(JokerNameSet joker, NameSet term) {
		return init(new JokerNameSetBindingImpl(), joker, term);
	}

	public JokerParaBinding createJokerParaBinding(JokerPara joker, Para term) {
		return init(new JokerParaBindingImpl(), joker, term);
	}

	public JokerParaListBinding createJokerParaListBinding(JokerParaList joker, ParaList term) {
		return init(new JokerParaListBindingImpl(), joker, term);
	}

	public JokerProcessBinding createJokerProcessBinding(JokerProcess joker, CircusProcess term) {
		return init(new JokerProcessBindingImpl(), joker, term);
	}
}
