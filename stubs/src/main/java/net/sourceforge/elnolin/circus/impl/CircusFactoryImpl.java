/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import java.math.BigInteger;
import java.util.List;

import net.sourceforge.elnolin.base.impl.ListTermImpl;
import net.sourceforge.elnolin.circus.ast.ActionList;
import net.sourceforge.elnolin.circus.ast.ActionTransformerPred;
import net.sourceforge.elnolin.circus.ast.BasicChannelSetExpr;
import net.sourceforge.elnolin.circus.ast.BasicProcess;
import net.sourceforge.elnolin.circus.ast.CallAction;
import net.sourceforge.elnolin.circus.ast.CallProcess;
import net.sourceforge.elnolin.circus.ast.ChannelSet;
import net.sourceforge.elnolin.circus.ast.ChaosAction;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.CircusActionList;
import net.sourceforge.elnolin.circus.ast.CircusChannelSet;
import net.sourceforge.elnolin.circus.ast.CircusCommunicationList;
import net.sourceforge.elnolin.circus.ast.CircusFactory;
import net.sourceforge.elnolin.circus.ast.CircusFieldList;
import net.sourceforge.elnolin.circus.ast.CircusNameSet;
import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.circus.ast.CircusStateAnn;
import net.sourceforge.elnolin.circus.ast.CommPattern;
import net.sourceforge.elnolin.circus.ast.CommUsage;
import net.sourceforge.elnolin.circus.ast.Communication;
import net.sourceforge.elnolin.circus.ast.CommunicationList;
import net.sourceforge.elnolin.circus.ast.DotField;
import net.sourceforge.elnolin.circus.ast.ExtChoiceAction;
import net.sourceforge.elnolin.circus.ast.Field;
import net.sourceforge.elnolin.circus.ast.FieldList;
import net.sourceforge.elnolin.circus.ast.GuardedAction;
import net.sourceforge.elnolin.circus.ast.HideAction;
import net.sourceforge.elnolin.circus.ast.HideProcess;
import net.sourceforge.elnolin.circus.ast.IfGuardedCommand;
import net.sourceforge.elnolin.circus.ast.InputField;
import net.sourceforge.elnolin.circus.ast.IntChoiceAction;
import net.sourceforge.elnolin.circus.ast.InterleaveAction;
import net.sourceforge.elnolin.circus.ast.InterleaveActionIte;
import net.sourceforge.elnolin.circus.ast.Model;
import net.sourceforge.elnolin.circus.ast.MuAction;
import net.sourceforge.elnolin.circus.ast.NameSet;
import net.sourceforge.elnolin.circus.ast.OnTheFlyDefAnn;
import net.sourceforge.elnolin.circus.ast.OutputFieldAnn;
import net.sourceforge.elnolin.circus.ast.ParallelAction;
import net.sourceforge.elnolin.circus.ast.ParallelProcess;
import net.sourceforge.elnolin.circus.ast.PrefixingAction;
import net.sourceforge.elnolin.circus.ast.ProcessPara;
import net.sourceforge.elnolin.circus.ast.SchExprAction;
import net.sourceforge.elnolin.circus.ast.SeqAction;
import net.sourceforge.elnolin.circus.ast.SkipAction;
import net.sourceforge.elnolin.circus.ast.StopAction;
import net.sourceforge.elnolin.circus.ast.Transformation;
import net.sourceforge.elnolin.circus.ast.VarDeclCommand;
import net.sourceforge.elnolin.z.ast.DeclList;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.ExprList;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.SchText;
import net.sourceforge.elnolin.zpatt.impl.ZpattFactoryImpl;

public class CircusFactoryImpl extends ZpattFactoryImpl implements CircusFactory {
	/** The operands 0 and 1 of the list, as a list child. */
	protected static <E> ListTermImpl<E> pair(List<? extends E> elements) {
		return list(new ListTermImpl<E>(), elements.subList(0, 2));
	}

	public ActionTransformerPred createActionTransformerPred(SchText schText, Transformation transformation, Model model, List<? extends CircusAction> actions) {
		return init(new ActionTransformerPredImpl(), schText, transformation, model, pair(actions));
	}

	public BasicChannelSetExpr createBasicChannelSetExpr(CommunicationList communications) {
		return init(new BasicChannelSetExprImpl(), communications);
	}

	public BasicProcess createBasicProcess() {
		return init(new BasicProcessImpl(), createZParaList());
	}

	public CallAction createCallAction(Name name) {
		return createCallAction(name, createZExprList());
	}

	public CallAction createCallAction(Name name, ExprList args) {
		return init(new CallActionImpl(), name, args);
	}

	public CallProcess createCallProcess(Name name) {
		return init(new CallProcessImpl(), name, createZExprList());
	}

	public ChaosAction createChaosAction() {
		return new ChaosActionImpl();
	}

	public CircusActionList createCircusActionList(List<? extends CircusAction> actions) {
		return list(new CircusActionListImpl(), actions);
	}

	public CircusChannelSet createCircusChannelSet() {
		return new CircusChannelSetImpl();
	}

	public CircusChannelSet createCircusChannelSet(Expr expr) {
		return init(new CircusChannelSetImpl(), expr);
	}

	public CircusCommunicationList createCircusCommunicationList(List<? extends Communication> communications) {
		return list(new CircusCommunicationListImpl(), communications);
	}

	public CircusFieldList createCircusFieldList() {
		return new CircusFieldListImpl();
	}

	public CircusFieldList createCircusFieldList(List<? extends Field> fields) {
		return list(new CircusFieldListImpl(), fields);
	}

	public CircusNameSet createCircusNameSet(Expr expr) {
		return init(new CircusNameSetImpl(), expr);
	}

	public Communication createCommunication(RefExpr channelExpr, FieldList fieldList, CommUsage usage, CommPattern pattern, BigInteger multiSych, Boolean indexed) {
		return init(new CommunicationImpl(), channelExpr, fieldList, usage, pattern, multiSych, indexed);
	}

	public DotField createDotField(Expr expr) {
		return init(new DotFieldImpl(), expr);
	}

	public ExtChoiceAction createExtChoiceAction(List<? extends CircusAction> actions) {
		return init(new ExtChoiceActionImpl(), pair(actions));
	}

	public GuardedAction createGuardedAction(CircusAction action, Pred guard) {
		return init(new GuardedActionImpl(), action, guard);
	}

	public HideAction createHideAction(CircusAction action, ChannelSet channelSet) {
		return init(new HideActionImpl(), action, channelSet);
	}

	public HideProcess createHideProcess() {
		return new HideProcessImpl();
	}

	public HideProcess createHideProcess(CircusProcess process, ChannelSet channelSet) {
		return init(new HideProcessImpl(), process, channelSet);
	}

	public IfGuardedCommand createIfGuardedCommand(ActionList actions) {
		return init(new IfGuardedCommandImpl(), actions);
	}

	public InputField createInputField(Name name, Pred restriction) {
		return init(new InputFieldImpl(), name, restriction);
	}

	public IntChoiceAction createIntChoiceAction(List<? extends CircusAction> actions) {
		return init(new IntChoiceActionImpl(), pair(actions));
	}

	public InterleaveAction createInterleaveAction(List<? extends CircusAction> actions, List<? extends NameSet> nameSets) {
		return init(new InterleaveActionImpl(), pair(actions), pair(nameSets));
	}

	public InterleaveActionIte createInterleaveActionIte(CircusAction action, DeclList declList, NameSet nameSet) {
		return init(new InterleaveActionIteImpl(), action, declList, nameSet);
	}

	public MuAction createMuAction(CircusAction action, Name name) {
		return init(new MuActionImpl(), action, name);
	}

	public OnTheFlyDefAnn createOnTheFlyDefAnn() {
		return new OnTheFlyDefAnnImpl();
	}

	public OutputFieldAnn createOutputFieldAnn() {
		return new OutputFieldAnnImpl();
	}

	public CircusStateAnn createCircusStateAnn() {
		return new CircusStateAnnImpl();
	}

	public ParallelAction createParallelAction(List<? extends CircusAction> actions, List<? extends NameSet> nameSets, ChannelSet channelSet) {
		return init(new ParallelActionImpl(), pair(actions), pair(nameSets), channelSet);
	}

	public ParallelProcess createParallelProcess() {
		return new ParallelProcessImpl();
	}

	public ParallelProcess createParallelProcess(List<? extends CircusProcess> processes, ChannelSet channelSet) {
		return init(new ParallelProcessImpl(), pair(processes), channelSet);
	}

	public PrefixingAction createPrefixingAction(CircusAction action, Communication communication) {
		return init(new PrefixingActionImpl(), action, communication);
	}

	public ProcessPara createProcessPara() {
		return init(new ProcessParaImpl(), null, createZNameList(), null);
	}

	public SchExprAction createSchExprAction(Expr expr) {
		return init(new SchExprActionImpl(), expr);
	}

	public SeqAction createSeqAction(List<? extends CircusAction> actions) {
		return init(new SeqActionImpl(), pair(actions));
	}

	public SkipAction createSkipAction() {
		return new SkipActionImpl();
	}

	public StopAction createStopAction() {
		return new StopActionImpl();
	}

	public VarDeclCommand createVarDeclCommand(DeclList declList, CircusAction action) {
		return init(new VarDeclCommandImpl(), declList, action);
	}
}
