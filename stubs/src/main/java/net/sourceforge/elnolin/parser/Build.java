/* Plain stand-in for the library's LaTeX reader, written for this project's subset. */
package net.sourceforge.elnolin.parser;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;

import net.sourceforge.elnolin.base.ast.Digit;
import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.base.impl.ListTermImpl;
import net.sourceforge.elnolin.circus.ast.BasicProcess;
import net.sourceforge.elnolin.circus.ast.ChannelSet;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.circus.ast.CommPattern;
import net.sourceforge.elnolin.circus.ast.CommUsage;
import net.sourceforge.elnolin.circus.ast.Communication;
import net.sourceforge.elnolin.circus.ast.DotField;
import net.sourceforge.elnolin.circus.ast.Field;
import net.sourceforge.elnolin.circus.ast.NameSet;
import net.sourceforge.elnolin.circus.impl.ActionParaImpl;
import net.sourceforge.elnolin.circus.impl.AssignmentCommandImpl;
import net.sourceforge.elnolin.circus.impl.AssignmentPairsImpl;
import net.sourceforge.elnolin.circus.impl.ChannelDeclImpl;
import net.sourceforge.elnolin.circus.impl.ChannelParaImpl;
import net.sourceforge.elnolin.circus.impl.ChannelSetParaImpl;
import net.sourceforge.elnolin.circus.impl.CircusFactoryImpl;
import net.sourceforge.elnolin.circus.impl.ExtChoiceProcessImpl;
import net.sourceforge.elnolin.circus.impl.IntChoiceProcessImpl;
import net.sourceforge.elnolin.circus.impl.InterleaveProcessImpl;
import net.sourceforge.elnolin.circus.impl.NameSetParaImpl;
import net.sourceforge.elnolin.circus.impl.ProcessParaImpl;
import net.sourceforge.elnolin.circus.impl.SeqProcessImpl;
import net.sourceforge.elnolin.z.ast.And;
import net.sourceforge.elnolin.z.ast.AxPara;
import net.sourceforge.elnolin.z.ast.Box;
import net.sourceforge.elnolin.z.ast.ConstDecl;
import net.sourceforge.elnolin.z.ast.Decl;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.Para;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.SchExpr;
import net.sourceforge.elnolin.z.ast.Spec;
import net.sourceforge.elnolin.z.ast.Stroke;
import net.sourceforge.elnolin.z.ast.ZDeclList;
import net.sourceforge.elnolin.z.ast.ZExprList;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.ast.ZNameList;
import net.sourceforge.elnolin.z.ast.ZParaList;
import net.sourceforge.elnolin.z.ast.ZSchText;
import net.sourceforge.elnolin.z.ast.ZStrokeList;
import net.sourceforge.elnolin.z.impl.AxParaImpl;
import net.sourceforge.elnolin.z.impl.ConstDeclImpl;
import net.sourceforge.elnolin.z.impl.ExistsPredImpl;
import net.sourceforge.elnolin.z.impl.Exists1PredImpl;
import net.sourceforge.elnolin.z.impl.FalsePredImpl;
import net.sourceforge.elnolin.z.impl.ForallPredImpl;
import net.sourceforge.elnolin.z.impl.GivenParaImpl;
import net.sourceforge.elnolin.z.impl.IffPredImpl;
import net.sourceforge.elnolin.z.impl.ImpliesPredImpl;
import net.sourceforge.elnolin.z.impl.InStrokeImpl;
import net.sourceforge.elnolin.z.impl.NumExprImpl;
import net.sourceforge.elnolin.z.impl.NumStrokeImpl;
import net.sourceforge.elnolin.z.impl.OutStrokeImpl;
import net.sourceforge.elnolin.z.impl.PowerExprImpl;
import net.sourceforge.elnolin.z.impl.SpecImpl;
import net.sourceforge.elnolin.z.impl.VarDeclImpl;
import net.sourceforge.elnolin.z.impl.ZNumeralImpl;
import net.sourceforge.elnolin.z.impl.ZSectImpl;
import net.sourceforge.elnolin.z.util.ZString;

/**
 * Builds the nodes in the shapes the printers and laws expect: through the factory where it has
 * the creator, otherwise with {@code new XxxImpl().create(children)}.
 */
final class Build {

	/** Name of the one section a read specification holds. */
	static final String SECTION = "Specification";

	private final CircusFactoryImpl f = new CircusFactoryImpl();

	/** A node of the impl's class with these children (pass a single child as a typed variable). */
	@SuppressWarnings("unchecked")
	private static <T> T node(Term impl, Object... children) {
		return (T) impl.create(children);
	}

	private static <E> ListTermImpl<E> pair(E left, E right) {
		ListTermImpl<E> list = new ListTermImpl<>();
		list.add(left);
		list.add(right);
		return list;
	}

	// names and lists

	ZName name(String word) {
		return f.createZName(word, f.createZStrokeList(), null);
	}

	ZName name(String word, List<Stroke> strokes) {
		ZStrokeList list = f.createZStrokeList();
		list.addAll(strokes);
		return f.createZName(word, list, null);
	}

	Stroke nextStroke() {
		return f.createNextStroke();
	}

	Stroke inStroke() {
		return node(new InStrokeImpl());
	}

	Stroke outStroke() {
		return node(new OutStrokeImpl());
	}

	Stroke numStroke(Digit digit) {
		return node(new NumStrokeImpl(), digit);
	}

	ZNameList nameList(List<Name> names) {
		ZNameList list = f.createZNameList();
		list.addAll(names);
		return list;
	}

	ZDeclList declList(List<Decl> decls) {
		return f.createZDeclList(decls);
	}

	ZExprList exprList(List<Expr> exprs) {
		return f.createZExprList(exprs);
	}

	ZParaList paraList() {
		return f.createZParaList();
	}

	// paragraphs

	Spec spec(ZParaList paras) {
		ListTermImpl<Object> sects = new ListTermImpl<>();
		sects.add(node(new ZSectImpl(), SECTION, paras));
		return node(new SpecImpl(), sects, null);
	}

	Para givenPara(ZNameList names) {
		return node(new GivenParaImpl(), names);
	}

	/** n == e (an abbreviation or horizontal schema definition). */
	AxPara omitBox(ZName name, Expr expr) {
		return box(f.createZNameList(), constDecl(name, expr), Box.OmitBox);
	}

	AxPara schemaBox(ZName name, ZNameList formals, SchExpr schema) {
		return box(formals, constDecl(name, schema), Box.SchBox);
	}

	private AxPara box(ZNameList formals, Decl decl, Box box) {
		return node(new AxParaImpl(), formals, f.createZSchText(declList(Arrays.asList(decl)), null), box);
	}

	AxPara axBox(ZSchText text) {
		return node(new AxParaImpl(), f.createZNameList(), text, Box.AxBox);
	}

	/** The name that a schema box or horizontal definition defines, else null. */
	String boxName(AxPara para) {
		if (para.getBox() == Box.AxBox)
			return null;
		for (Decl decl : para.getZSchText().getZDeclList())
			if (decl instanceof ConstDecl)
				return ((ConstDecl) decl).getZName().getWord();
		return null;
	}

	Para channelPara(ZDeclList decls) {
		return node(new ChannelParaImpl(), decls);
	}

	Decl channelDecl(ZNameList names, Expr type) {
		return node(new ChannelDeclImpl(), names, type);
	}

	Para channelSetPara(ZName name, ZNameList formals, ChannelSet cs) {
		return node(new ChannelSetParaImpl(), name, formals, cs);
	}

	Para nameSetPara(ZName name, NameSet ns) {
		return node(new NameSetParaImpl(), name, ns);
	}

	Para processPara(ZName name, ZNameList formals, CircusProcess process) {
		return node(new ProcessParaImpl(), name, formals, process);
	}

	Para actionPara(ZName name, CircusAction action) {
		return node(new ActionParaImpl(), name, action);
	}

	// processes

	/** The paragraphs, with the state paragraph (if any) marked by a CircusStateAnn. */
	CircusProcess basicProcess(ZParaList paras, AxPara state) {
		if (state != null)
			state.getAnns().add(f.createCircusStateAnn());
		BasicProcess process = f.createBasicProcess();
		process.getZParaList().addAll(paras);
		return process;
	}

	CircusProcess callProcess(ZName name) {
		return f.createCallProcess(name);
	}

	CircusProcess seqProcess(CircusProcess left, CircusProcess right) {
		return node(new SeqProcessImpl(), pair(left, right));
	}

	CircusProcess extChoiceProcess(CircusProcess left, CircusProcess right) {
		return node(new ExtChoiceProcessImpl(), pair(left, right));
	}

	CircusProcess intChoiceProcess(CircusProcess left, CircusProcess right) {
		return node(new IntChoiceProcessImpl(), pair(left, right));
	}

	CircusProcess interleaveProcess(CircusProcess left, CircusProcess right) {
		return node(new InterleaveProcessImpl(), pair(left, right));
	}

	CircusProcess parallelProcess(CircusProcess left, CircusProcess right, ChannelSet cs) {
		return f.createParallelProcess(Arrays.asList(left, right), cs);
	}

	CircusProcess hideProcess(CircusProcess process, ChannelSet cs) {
		return f.createHideProcess(process, cs);
	}

	// actions

	CircusAction skip() {
		return f.createSkipAction();
	}

	CircusAction stop() {
		return f.createStopAction();
	}

	CircusAction chaos() {
		return f.createChaosAction();
	}

	CircusAction callAction(ZName name, List<Expr> args) {
		return args == null ? f.createCallAction(name) : f.createCallAction(name, exprList(args));
	}

	CircusAction schExprAction(Expr expr) {
		return f.createSchExprAction(expr);
	}

	CircusAction seqAction(CircusAction left, CircusAction right) {
		return f.createSeqAction(Arrays.asList(left, right));
	}

	CircusAction extChoiceAction(CircusAction left, CircusAction right) {
		return f.createExtChoiceAction(Arrays.asList(left, right));
	}

	CircusAction intChoiceAction(CircusAction left, CircusAction right) {
		return f.createIntChoiceAction(Arrays.asList(left, right));
	}

	CircusAction parallelAction(CircusAction left, CircusAction right, NameSet ns1, NameSet ns2, ChannelSet cs) {
		return f.createParallelAction(Arrays.asList(left, right), Arrays.asList(ns1, ns2), cs);
	}

	CircusAction interleaveAction(CircusAction left, CircusAction right, NameSet ns1, NameSet ns2) {
		return f.createInterleaveAction(Arrays.asList(left, right), Arrays.asList(ns1, ns2));
	}

	CircusAction hideAction(CircusAction action, ChannelSet cs) {
		return f.createHideAction(action, cs);
	}

	CircusAction guardedAction(CircusAction action, Pred guard) {
		return f.createGuardedAction(action, guard);
	}

	CircusAction prefixingAction(CircusAction action, Communication c) {
		return f.createPrefixingAction(action, c);
	}

	CircusAction muAction(CircusAction action, ZName name) {
		return f.createMuAction(action, name);
	}

	CircusAction varDeclCommand(ZDeclList decls, CircusAction action) {
		return f.createVarDeclCommand(decls, action);
	}

	CircusAction ifGuardedCommand(List<CircusAction> guarded) {
		return f.createIfGuardedCommand(f.createCircusActionList(guarded));
	}

	CircusAction assignment(ZNameList names, ZExprList values) {
		Term pairs = node(new AssignmentPairsImpl(), names, values);
		return node(new AssignmentCommandImpl(), pairs);
	}

	/** The channel, its fields, CommUsage.Normal and the pattern, as the laws build them. */
	Communication communication(RefExpr channel, List<Field> fields, CommPattern pattern) {
		return f.createCommunication(channel, f.createCircusFieldList(fields), CommUsage.Normal, pattern, null, null);
	}

	Field inputField(ZName name) {
		return f.createInputField(name, f.createTruePred());
	}

	/** c!e: a dot field marked as output. */
	Field outputField(Expr expr) {
		DotField field = f.createDotField(expr);
		field.getAnns().add(f.createOutputFieldAnn());
		return field;
	}

	Field dotField(Expr expr) {
		return f.createDotField(expr);
	}

	ChannelSet channelSet(Expr expr) {
		return f.createCircusChannelSet(expr);
	}

	NameSet nameSet(Expr expr) {
		return f.createCircusNameSet(expr);
	}

	Expr basicChannelSet(List<Communication> comms) {
		return f.createBasicChannelSetExpr(f.createCircusCommunicationList(comms));
	}

	// declarations

	Decl varDecl(ZNameList names, Expr type) {
		return node(new VarDeclImpl(), names, type);
	}

	Decl constDecl(ZName name, Expr expr) {
		return node(new ConstDeclImpl(), name, expr);
	}

	Decl inclDecl(Expr expr) {
		return f.createInclDecl(expr);
	}

	ZSchText schText(ZDeclList decls, Pred pred) {
		return f.createZSchText(decls, pred);
	}

	// predicates

	Pred truePred() {
		return f.createTruePred();
	}

	Pred falsePred() {
		return node(new FalsePredImpl());
	}

	Pred and(Pred left, Pred right, And and) {
		return f.createAndPred(Arrays.asList(left, right), and);
	}

	Pred or(Pred left, Pred right) {
		return f.createOrPred(Arrays.asList(left, right));
	}

	Pred implies(Pred left, Pred right) {
		return node(new ImpliesPredImpl(), left, right);
	}

	Pred iff(Pred left, Pred right) {
		return node(new IffPredImpl(), left, right);
	}

	Pred not(Pred pred) {
		return f.createNegPred(pred);
	}

	Pred forall(ZSchText text, Pred body) {
		return node(new ForallPredImpl(), text, body);
	}

	Pred exists(ZSchText text, Pred body) {
		return node(new ExistsPredImpl(), text, body);
	}

	Pred exists1(ZSchText text, Pred body) {
		return node(new Exists1PredImpl(), text, body);
	}

	/** l = r: membership of l in the singleton {r}, mixfix. */
	Pred equality(Expr left, Expr right) {
		return f.createMemPred(Arrays.asList(left, set(Arrays.asList(right))), Boolean.TRUE);
	}

	/** l \in r: plain membership. */
	Pred membership(Expr left, Expr right) {
		return f.createMemPred(Arrays.asList(left, right), Boolean.FALSE);
	}

	/** l R r: membership of the pair (l, r) in the relation named " _ R _ ", mixfix. */
	Pred relation(Expr left, String word, Expr right) {
		return f.createMemPred(Arrays.asList(tuple(Arrays.asList(left, right)), operatorRef(word)), Boolean.TRUE);
	}

	// expressions

	RefExpr ref(ZName name) {
		return f.createRefExpr(name, f.createZExprList(), Boolean.FALSE, Boolean.FALSE);
	}

	private RefExpr operatorRef(String word) {
		return ref(name(ZString.ARG_TOK + word + ZString.ARG_TOK));
	}

	/** l op r: the operator " _ op _ " applied, mixfix, to the pair (l, r). */
	Expr operator(String word, Expr left, Expr right) {
		return f.createApplExpr(Arrays.asList(operatorRef(word), tuple(Arrays.asList(left, right))), Boolean.TRUE);
	}

	Expr application(Expr function, Expr argument) {
		return f.createApplExpr(Arrays.asList(function, argument), Boolean.FALSE);
	}

	Expr power(Expr expr) {
		return node(new PowerExprImpl(), expr);
	}

	Expr number(String digits) {
		Term numeral = node(new ZNumeralImpl(), new BigInteger(digits));
		return node(new NumExprImpl(), numeral);
	}

	Expr tuple(List<Expr> items) {
		return f.createTupleExpr(exprList(items));
	}

	Expr set(List<Expr> items) {
		return f.createSetExpr(exprList(items));
	}

	/** The empty set display, as name sets hold it (and as the printer writes \emptyset for it). */
	Expr emptySet() {
		return f.createSetExpr(f.createZExprList());
	}

	SchExpr schExpr(ZSchText text) {
		return f.createSchExpr(text);
	}
}
