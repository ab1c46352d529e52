/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.ast;

import java.math.BigInteger;
import java.util.List;

import net.sourceforge.elnolin.z.ast.DeclList;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.ExprList;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.SchText;
import net.sourceforge.elnolin.zpatt.ast.ZpattFactory;

/** Creates the Circus nodes. A creator that takes a list of operands builds the binary node from its elements 0 and 1. A creator without arguments gives a blank node: empty Z lists in its Z list children, null elsewhere. */
public interface CircusFactory extends ZpattFactory {
	ActionTransformerPred createActionTransformerPred(SchText schText, Transformation transformation, Model model, List<? extends CircusAction> actions);

	BasicChannelSetExpr createBasicChannelSetExpr(CommunicationList communications);

	BasicProcess createBasicProcess();

	CallAction createCallAction(Name name);

	CallAction createCallAction(Name name, ExprList args);

	CallProcess createCallProcess(Name name);

	ChaosAction createChaosAction();

	CircusActionList createCircusActionList(List<? extends CircusAction> actions);

	CircusChannelSet createCircusChannelSet();

	CircusChannelSet createCircusChannelSet(Expr expr);

	CircusCommunicationList createCircusCommunicationList(List<? extends Communication> communications);

	CircusFieldList createCircusFieldList();

	CircusFieldList createCircusFieldList(List<? extends Field> fields);

	CircusNameSet createCircusNameSet(Expr expr);

	Communication createCommunication(RefExpr channelExpr, FieldList fieldList, CommUsage usage, CommPattern pattern, BigInteger multiSych, Boolean indexed);

	DotField createDotField(Expr expr);

	ExtChoiceAction createExtChoiceAction(List<? extends CircusAction> actions);

	GuardedAction createGuardedAction(CircusAction action, Pred guard);

	HideAction createHideAction(CircusAction action, ChannelSet channelSet);

	HideProcess createHideProcess();

	HideProcess createHideProcess(CircusProcess process, ChannelSet channelSet);

	IfGuardedCommand createIfGuardedCommand(ActionList actions);

	InputField createInputField(Name name, Pred restriction);

	IntChoiceAction createIntChoiceAction(List<? extends CircusAction> actions);

	InterleaveAction createInterleaveAction(List<? extends CircusAction> actions, List<? extends NameSet> nameSets);

	InterleaveActionIte createInterleaveActionIte(CircusAction action, DeclList declList, NameSet nameSet);

	MuAction createMuAction(CircusAction action, Name name);

	OnTheFlyDefAnn createOnTheFlyDefAnn();

	OutputFieldAnn createOutputFieldAnn();

	CircusStateAnn createCircusStateAnn();

	ParallelAction createParallelAction(List<? extends CircusAction> actions, List<? extends NameSet> nameSets, ChannelSet channelSet);

	ParallelProcess createParallelProcess();

	ParallelProcess createParallelProcess(List<? extends CircusProcess> processes, ChannelSet channelSet);

	PrefixingAction createPrefixingAction(CircusAction action, Communication communication);

	ProcessPara createProcessPara();

	SchExprAction createSchExprAction(Expr expr);

	SeqAction createSeqAction(List<? extends CircusAction> actions);

	SkipAction createSkipAction();

	StopAction createStopAction();

	VarDeclCommand createVarDeclCommand(DeclList declList, CircusAction action);
}
