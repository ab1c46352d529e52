/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circuspatt.ast;

import java.math.BigInteger;

import net.sourceforge.elnolin.circus.ast.ChannelSet;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.CircusFactory;
import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.circus.ast.CommPattern;
import net.sourceforge.elnolin.circus.ast.CommUsage;
import net.sourceforge.elnolin.circus.ast.Communication;
import net.sourceforge.elnolin.circus.ast.FieldList;
import net.sourceforge.elnolin.circus.ast.NameSet;
import net.sourceforge.elnolin.z.ast.Para;
import net.sourceforge.elnolin.z.ast.ParaList;
import net.sourceforge.elnolin.z.ast.RefExpr;

/** Creates the Circus pattern nodes: jokers and their bindings. */
public interface CircusPatternFactory extends CircusFactory {
	JokerAction createJokerAction(String name, String id);

	JokerActionBinding createJokerActionBinding(JokerAction joker, CircusAction term);

	JokerChannelSet createJokerChannelSet(String name, String id);

	JokerChannelSet createJokerChannelSet();

	JokerChannelSetBinding createJokerChannelSetBinding(JokerChannelSet joker, ChannelSet term);

	JokerCommunication createJokerCommunication(RefExpr channelExpr, FieldList fieldList, CommUsage usage, CommPattern pattern, BigInteger multiSych, Boolean indexed, String name, String id);

	JokerCommunicationBinding createJokerCommunicationBinding(JokerCommunication joker, Communication term);

	JokerNameSet createJokerNameSet(String name, String id);

	JokerNameSetBinding createJokerNameSetBinding(JokerNameSet joker, NameSet term);

	JokerParaBinding createJokerParaBinding(JokerPara joker, Para term);

	JokerParaListBinding createJokerParaListBinding(JokerParaList joker, ParaList term);

	JokerProcessBinding createJokerProcessBinding(JokerProcess joker, CircusProcess term);
}
