/* Plain stand-in for the library's LaTeX reader, written for this project's subset. */
package net.sourceforge.elnolin.parser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sourceforge.elnolin.base.ast.Digit;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.circus.ast.CommPattern;
import net.sourceforge.elnolin.circus.ast.Communication;
import net.sourceforge.elnolin.circus.ast.Field;
import net.sourceforge.elnolin.circus.ast.NameSet;
import net.sourceforge.elnolin.circus.util.CircusString;
import net.sourceforge.elnolin.parser.SpecLexer.Kind;
import net.sourceforge.elnolin.parser.SpecLexer.Token;
import net.sourceforge.elnolin.z.ast.And;
import net.sourceforge.elnolin.z.ast.AxPara;
import net.sourceforge.elnolin.z.ast.Decl;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.Para;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.Spec;
import net.sourceforge.elnolin.z.ast.Stroke;
import net.sourceforge.elnolin.z.ast.ZDeclList;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.ast.ZNameList;
import net.sourceforge.elnolin.z.ast.ZParaList;
import net.sourceforge.elnolin.z.ast.ZSchText;
import net.sourceforge.elnolin.z.util.ZString;

/** Recursive-descent reader over the tokens of {@link SpecLexer}; see {@link SpecReader}. */
final class SpecParser {

	private static final String MAIN_ACTION = "$$mainAction";
	private static final String SYNCH = "$$SYNCH";

	/** Binary expression operators: LaTeX spelling to name word and precedence level. */
	private static final Map<String, String> OP_WORD = new HashMap<>();
	private static final Map<String, Integer> OP_LEVEL = new HashMap<>();
	/** Relations written mixfix: LaTeX spelling to name word. */
	private static final Map<String, String> REL_WORD = new HashMap<>();

	static {
		op("\\upto", "..", 1);
		op("+", ZString.PLUS, 2);
		op("-", ZString.MINUS, 2);
		op("\\cup", ZString.CUP, 2);
		op("\\setminus", ZString.SETMINUS, 2);
		op("*", ZString.MULT, 3);
		op("\\times", ZString.MULT, 3);
		op("\\div", "div", 3);
		op("\\mod", "mod", 3);
		op("\\cap", ZString.CAP, 3);
		REL_WORD.put("\\neq", ZString.NEQ);
		REL_WORD.put("<", ZString.LESS);
		REL_WORD.put("\\leq", ZString.LEQ);
		REL_WORD.put(">", ZString.GREATER);
		REL_WORD.put("\\geq", ZString.GEQ);
		REL_WORD.put("\\notin", ZString.NOTMEM);
		REL_WORD.put("\\subseteq", ZString.SUBSETEQ);
		REL_WORD.put("\\subset", ZString.SUBSET);
	}

	private static void op(String latex, String word, int level) {
		OP_WORD.put(latex, word);
		OP_LEVEL.put(latex, level);
	}

	private final List<Token> toks;
	private int p;
	private final Build b = new Build();

	SpecParser(List<Token> toks) {
		this.toks = toks;
	}

	// ---------------------------------------------------------------- tokens

	private Token peek() {
		return toks.get(p);
	}

	private Token peek(int ahead) {
		return toks.get(Math.min(p + ahead, toks.size() - 1));
	}

	private Token next() {
		Token t = toks.get(p);
		if (t.kind != Kind.EOF)
			p++;
		return t;
	}

	private boolean at(String text) {
		return at(text, 0);
	}

	private boolean at(String text, int ahead) {
		Token t = peek(ahead);
		return (t.kind == Kind.SYM || t.kind == Kind.CMD) && t.text.equals(text);
	}

	private boolean accept(String text) {
		if (at(text)) {
			next();
			return true;
		}
		return false;
	}

	private Token expect(String text) throws ParseError {
		if (!at(text))
			throw error("expected '" + text + "' but found " + peek());
		return next();
	}

	private ParseError error(String message) {
		return new ParseError(peek().line, message);
	}

	private ParseError unsupported(Token t, String what) {
		return new Unsupported(t.line, what + " is outside the subset this reader handles");
	}

	/** A construct outside the subset: reported as is, never retried as something else. */
	private static final class Unsupported extends ParseError {
		private static final long serialVersionUID = 1L;

		Unsupported(int line, String message) {
			super(line, message);
		}
	}

	private boolean atBegin(String env) {
		return peek().kind == Kind.BEGIN && peek().text.equals(env);
	}

	private boolean atEnd(String env) {
		return peek().kind == Kind.END && peek().text.equals(env);
	}

	private static boolean circusEnv(Token t) {
		return "circus".equals(t.env) || "circusaction".equals(t.env);
	}

	/** Whether the token starts a new line of the source, after the token before it. */
	private boolean newLine() {
		return p > 0 && peek().line > toks.get(p - 1).line;
	}

	private void skipNL() {
		while (peek().kind == Kind.NL)
			next();
	}

	// ---------------------------------------------------------------- paragraphs

	Spec spec() throws ParseError {
		ZParaList paras = b.paraList();
		while (peek().kind != Kind.EOF) {
			Token t = peek();
			if (t.kind == Kind.BEGIN) {
				switch (t.text) {
				case "schema": paras.add(schemaBox()); break;
				case "axdef": paras.add(axBox()); break;
				case "zed": zedParas(paras); break;
				case "circus":
				case "circusaction": next(); break;
				default: throw unsupported(t, "\\begin{" + t.text + "}");
				}
			} else if (t.kind == Kind.END || t.kind == Kind.NL) {
				next();
			} else if (circusEnv(t)) {
				paras.add(circusPara());
			} else {
				throw error("unexpected " + t);
			}
		}
		return b.spec(paras);
	}

	private Para circusPara() throws ParseError {
		Token t = peek();
		if (accept("\\circchannel"))
			return channelPara();
		if (accept("\\circchannelset")) {
			ZNameList formals = genFormals();
			ZName name = word();
			defs();
			return b.channelSetPara(name, formals, b.channelSet(expr()));
		}
		if (accept("\\circnameset"))
			return nameSetPara();
		if (accept("\\circprocess")) {
			ZNameList formals = genFormals();
			ZName name = word();
			expect("\\circdef");
			return b.processPara(name, formals, process());
		}
		if (t.kind == Kind.CMD)
			throw unsupported(t, "'" + t.text + "'");
		throw error("expected a Circus paragraph but found " + t);
	}

	private ZNameList genFormals() throws ParseError {
		List<Name> names = new ArrayList<>();
		if (accept("[")) {
			do
				names.add(word());
			while (accept(","));
			expect("]");
		}
		return b.nameList(names);
	}

	private void defs() throws ParseError {
		if (!accept("==") && !accept("\\defs"))
			throw error("expected '==' but found " + peek());
	}

	private Para channelPara() throws ParseError {
		List<Decl> decls = new ArrayList<>();
		do {
			List<Name> names = new ArrayList<>();
			do
				names.add(word());
			while (accept(","));
			Expr type = accept(":") ? expr() : b.ref(b.name(SYNCH));
			decls.add(b.channelDecl(b.nameList(names), type));
		} while (accept(";"));
		return b.channelPara(b.declList(decls));
	}

	private Para nameSetPara() throws ParseError {
		ZName name = word();
		defs();
		return b.nameSetPara(name, nameSet());
	}

	/** \begin{zed}: given sets, abbreviations and horizontal schema definitions. */
	private void zedParas(List<Para> paras) throws ParseError {
		next();
		while (!atEnd("zed")) {
			if (peek().kind == Kind.NL) {
				next();
			} else if (accept("[")) {
				List<Name> names = new ArrayList<>();
				do
					names.add(word());
				while (accept(","));
				expect("]");
				paras.add(b.givenPara(b.nameList(names)));
			} else if (peek().kind == Kind.WORD && (peek(1).is(Kind.SYM, "==") || peek(1).is(Kind.CMD, "\\defs"))) {
				ZName name = word();
				next();
				paras.add(b.omitBox(name, expr()));
			} else if (peek().kind == Kind.WORD && peek(1).is(Kind.SYM, "::=")) {
				throw unsupported(peek(1), "a free type");
			} else {
				throw error("expected a given set, an abbreviation or a schema definition but found " + peek());
			}
		}
		next();
	}

	/** \begin{schema}{S}[X] declarations \where predicates \end{schema}. */
	private AxPara schemaBox() throws ParseError {
		next();
		expect("{");
		ZName name = word();
		expect("}");
		ZNameList formals = genFormals();
		ZSchText text = boxText("schema");
		return b.schemaBox(name, formals, b.schExpr(text));
	}

	private AxPara axBox() throws ParseError {
		next();
		return b.axBox(boxText("axdef"));
	}

	private ZSchText boxText(String env) throws ParseError {
		skipNL();
		List<Decl> decls = new ArrayList<>();
		if (!at("\\where") && !atEnd(env)) {
			decls.add(decl());
			while (true) {
				boolean separated = accept(";") | peek().kind == Kind.NL;
				skipNL();
				if (at("\\where") || atEnd(env))
					break;
				if (!separated && !newLine())
					throw error("expected ';', a new line or \\where but found " + peek());
				decls.add(decl());
			}
		}
		Pred pred = b.truePred();
		if (accept("\\where")) {
			skipNL();
			pred = pred();
			while (true) {
				boolean separated = peek().kind == Kind.NL;
				skipNL();
				if (atEnd(env))
					break;
				if (!separated && !newLine())
					throw error("expected a new line or \\end{" + env + "} but found " + peek());
				pred = b.and(pred, pred(), And.NL);
			}
		}
		if (!atEnd(env))
			throw error("expected \\end{" + env + "} but found " + peek());
		next();
		return b.schText(b.declList(decls), pred);
	}

	// ---------------------------------------------------------------- processes

	private CircusProcess process() throws ParseError {
		CircusProcess left = processExt();
		while (accept("\\intchoice"))
			left = b.intChoiceProcess(left, processExt());
		return left;
	}

	private CircusProcess processExt() throws ParseError {
		CircusProcess left = processPar();
		while (accept("\\extchoice"))
			left = b.extChoiceProcess(left, processPar());
		return left;
	}

	private CircusProcess processPar() throws ParseError {
		CircusProcess left = processSeq();
		while (true) {
			if (accept("\\lpar")) {
				Expr cs = expr();
				expect("\\rpar");
				left = b.parallelProcess(left, processSeq(), b.channelSet(cs));
			} else if (accept("\\interleave")) {
				left = b.interleaveProcess(left, processSeq());
			} else if (at("\\linter")) {
				throw unsupported(peek(), "\\linter between processes");
			} else {
				return left;
			}
		}
	}

	private CircusProcess processSeq() throws ParseError {
		CircusProcess left = processHide();
		while (accept("\\circseq"))
			left = b.seqProcess(left, processHide());
		return left;
	}

	private CircusProcess processHide() throws ParseError {
		CircusProcess proc = processPrimary();
		while (accept("\\circhide"))
			proc = b.hideProcess(proc, b.channelSet(expr()));
		return proc;
	}

	private CircusProcess processPrimary() throws ParseError {
		Token t = peek();
		if (accept("\\circbegin"))
			return basicProcess();
		if (accept("(")) {
			CircusProcess proc = process();
			expect(")");
			return proc;
		}
		if (t.kind == Kind.WORD)
			return b.callProcess(word());
		if (t.kind == Kind.CMD)
			throw unsupported(t, "'" + t.text + "' in a process");
		throw error("expected a process but found " + t);
	}

	/**
	 * The paragraphs of a basic process up to \circend. The environments around them may open and
	 * close anywhere between paragraphs.
	 */
	private CircusProcess basicProcess() throws ParseError {
		ZParaList paras = b.paraList();
		AxPara state = null;
		String stateName = null;
		Token stateToken = null;
		CircusAction main = null;
		while (true) {
			Token t = peek();
			if (t.kind == Kind.NL || t.kind == Kind.END && circusEnv(t)
					|| t.kind == Kind.BEGIN && (t.text.equals("circus") || t.text.equals("circusaction"))) {
				next();
			} else if (t.kind == Kind.EOF) {
				throw error("\\circbegin without \\circend");
			} else if (accept("\\circend")) {
				break;
			} else if (main != null) {
				if (t.kind == Kind.CMD)
					throw unsupported(t, "'" + t.text + "' in an action");
				throw error("expected \\circend after the main action but found " + t);
			} else if (atBegin("schema")) {
				AxPara box = schemaBox();
				paras.add(box);
				if (stateToken != null && stateName == null && state == null)
					state = box;
			} else if (atBegin("zed")) {
				zedParas(paras);
			} else if (atBegin("axdef")) {
				paras.add(axBox());
			} else if (t.kind == Kind.BEGIN) {
				throw unsupported(t, "\\begin{" + t.text + "} in a process");
			} else if (accept("\\circstate")) {
				if (stateToken != null)
					throw new ParseError(t.line, "a second \\circstate");
				stateToken = t;
				if (peek().kind == Kind.WORD) {
					ZName name = word();
					if (at("==") || at("\\defs")) {
						next();
						state = b.omitBox(name, expr());
						paras.add(state);
					} else {
						stateName = name.getWord();
					}
				}
			} else if (accept("\\circnameset")) {
				paras.add(nameSetPara());
			} else if (accept("\\circspot")) {
				main = action();
				paras.add(b.actionPara(b.name(MAIN_ACTION), main));
			} else if (t.kind == Kind.WORD && peek(1).is(Kind.CMD, "\\circdef")) {
				ZName name = word();
				next();
				paras.add(b.actionPara(name, action()));
			} else if (t.kind == Kind.CMD) {
				throw unsupported(t, "'" + t.text + "' in a process");
			} else {
				throw error("expected a paragraph of the process but found " + t);
			}
		}
		if (main == null)
			throw new ParseError(toks.get(p - 1).line, "basic process without a main action (\\circspot)");
		if (stateName != null) {
			for (Para para : paras)
				if (para instanceof AxPara && stateName.equals(b.boxName((AxPara) para)))
					state = (AxPara) para;
			if (state == null)
				throw new ParseError(stateToken.line, "state schema '" + stateName + "' is not defined in the process");
		} else if (stateToken != null && state == null) {
			throw new ParseError(stateToken.line, "\\circstate without a schema");
		}
		return b.basicProcess(paras, state);
	}

	// ---------------------------------------------------------------- actions

	CircusAction action() throws ParseError {
		CircusAction left = actionExt();
		while (accept("\\intchoice"))
			left = b.intChoiceAction(left, actionExt());
		return left;
	}

	private CircusAction actionExt() throws ParseError {
		CircusAction left = actionPar();
		while (accept("\\extchoice"))
			left = b.extChoiceAction(left, actionPar());
		return left;
	}

	private CircusAction actionPar() throws ParseError {
		CircusAction left = actionSeq();
		while (true) {
			if (accept("\\lpar")) {
				// \lpar ns1 | cs | ns2 \rpar, or \lpar cs \rpar with empty name sets
				NameSet ns1 = b.nameSet(b.emptySet());
				NameSet ns2 = b.nameSet(b.emptySet());
				Expr cs = at("|", 1) ? nameSetExpr() : expr();
				if (accept("|")) {
					ns1 = b.nameSet(cs);
					cs = expr();
					expect("|");
					ns2 = nameSet();
				}
				expect("\\rpar");
				left = b.parallelAction(left, actionSeq(), ns1, ns2, b.channelSet(cs));
			} else if (accept("\\interleave")) {
				left = b.interleaveAction(left, actionSeq(), b.nameSet(b.emptySet()), b.nameSet(b.emptySet()));
			} else if (accept("\\linter")) {
				NameSet ns1 = nameSet();
				expect("|");
				NameSet ns2 = nameSet();
				expect("\\rinter");
				left = b.interleaveAction(left, actionSeq(), ns1, ns2);
			} else {
				return left;
			}
		}
	}

	private CircusAction actionSeq() throws ParseError {
		CircusAction left = actionGuard();
		while (accept("\\circseq"))
			left = b.seqAction(left, actionGuard());
		return left;
	}

	/**
	 * Guards (g \circguard A), prefixes (c \then A), recursions and variable blocks: their body
	 * is again one of these or a hiding, so it ends at the next binary operator.
	 */
	private CircusAction actionGuard() throws ParseError {
		if (accept("\\circmu")) {
			ZName name = word();
			expect("\\circspot");
			return b.muAction(actionGuard(), name);
		}
		if (accept("\\circvar")) {
			ZDeclList decls = declsUntil("\\circspot");
			expect("\\circspot");
			return b.varDeclCommand(decls, actionGuard());
		}
		if (accept("\\lcircguard")) {
			Pred g = pred();
			expect("\\rcircguard");
			expect("\\circguard");
			return b.guardedAction(actionGuard(), g);
		}
		if (guardAhead()) {
			int start = p;
			try {
				Pred g = pred();
				if (accept("\\circguard"))
					return b.guardedAction(actionGuard(), g);
			} catch (Unsupported e) {
				throw e;
			} catch (ParseError e) {
				// not a guard: read an action from the same place
			}
			p = start;
		}
		if (peek().kind == Kind.WORD) {
			int start = p;
			Communication c = null;
			try {
				c = communication();
			} catch (Unsupported e) {
				throw e;
			} catch (ParseError e) {
				c = null;
			}
			if (c != null && accept("\\then"))
				return b.prefixingAction(actionGuard(), c);
			p = start;
		}
		return actionHide();
	}

	/** Whether a \circguard follows at this nesting depth, before the action operators end it. */
	private boolean guardAhead() {
		int depth = 0;
		for (int i = p; i < toks.size(); i++) {
			Token t = toks.get(i);
			if (t.kind == Kind.EOF || t.kind == Kind.BEGIN || t.kind == Kind.END || t.kind == Kind.NL)
				return false;
			if (t.kind == Kind.SYM && (t.text.equals("(") || t.text.equals("[") || t.text.equals("\\{")))
				depth++;
			else if (t.kind == Kind.SYM && (t.text.equals(")") || t.text.equals("]") || t.text.equals("\\}"))) {
				if (--depth < 0)
					return false;
			} else if (t.kind == Kind.SYM && t.text.equals(":="))
				return false;
			else if (t.kind == Kind.CMD && depth == 0) {
				switch (t.text) {
				case "\\circguard": return true;
				case "\\then": case "\\circseq": case "\\extchoice": case "\\intchoice": case "\\lpar":
				case "\\interleave": case "\\linter": case "\\circhide": case "\\circdef": case "\\circspot":
				case "\\circthen": case "\\circelse": case "\\circfi": case "\\circend": case "\\circassign":
				case "\\lschexpract": case "\\circmu": case "\\circvar": case "\\circif":
					return false;
				default:
				}
			}
		}
		return false;
	}

	/** c, c?x, c!e, c.e and their sequences; the channel is a plain name. */
	private Communication communication() throws ParseError {
		ZName chan = word();
		List<Field> fields = new ArrayList<>();
		boolean input = false;
		boolean output = false;
		while (true) {
			if (accept("?")) {
				fields.add(b.inputField(word()));
				input = true;
				if (at("\\prefixcolon"))
					throw unsupported(peek(), "a restricted input (\\prefixcolon)");
			} else if (accept("!")) {
				fields.add(b.outputField(primary(false)));
				output = true;
			} else if (accept(".")) {
				fields.add(b.dotField(primary(false)));
				output = true;
			} else {
				break;
			}
		}
		CommPattern pattern = fields.isEmpty() ? CommPattern.Synch
				: input && output ? CommPattern.Mixed : input ? CommPattern.Input : CommPattern.Output;
		return b.communication(b.ref(chan), fields, pattern);
	}

	private CircusAction actionHide() throws ParseError {
		CircusAction act = actionPrimary();
		while (accept("\\circhide"))
			act = b.hideAction(act, b.channelSet(expr()));
		return act;
	}

	private CircusAction actionPrimary() throws ParseError {
		Token t = peek();
		if (accept("\\Skip"))
			return b.skip();
		if (accept("\\Stop"))
			return b.stop();
		if (accept("\\Chaos"))
			return b.chaos();
		if (accept("(")) {
			CircusAction act = action();
			expect(")");
			return act;
		}
		if (accept("\\lschexpract")) {
			Expr e = expr();
			expect("\\rschexpract");
			return b.schExprAction(e);
		}
		if (accept("\\circif")) {
			List<CircusAction> branches = new ArrayList<>();
			do {
				Pred g = pred();
				expect("\\circthen");
				branches.add(b.guardedAction(action(), g));
			} while (accept("\\circelse"));
			expect("\\circfi");
			return b.ifGuardedCommand(branches);
		}
		if (t.kind == Kind.WORD) {
			if (peek(1).is(Kind.SYM, ",") || peek(1).is(Kind.SYM, ":=") || peek(1).is(Kind.CMD, "\\circassign")
					|| assignmentAhead())
				return assignment();
			ZName name = word();
			if (at("(") && !peek().spaced) {
				next();
				List<Expr> args = exprList(")");
				expect(")");
				return b.callAction(name, args);
			}
			return b.callAction(name, null);
		}
		if (t.kind == Kind.CMD)
			throw unsupported(t, "'" + t.text + "' in an action");
		throw error("expected an action but found " + t);
	}

	/** A name with strokes then ":=", as in x' := e. */
	private boolean assignmentAhead() {
		int i = p + 1;
		while (toks.get(i).kind == Kind.SYM && "'?!".contains(toks.get(i).text) && !toks.get(i).spaced)
			i++;
		Token t = toks.get(i);
		return t.is(Kind.SYM, ":=") || t.is(Kind.CMD, "\\circassign");
	}

	private CircusAction assignment() throws ParseError {
		List<Name> names = new ArrayList<>();
		do
			names.add(name());
		while (accept(","));
		if (!accept(":=") && !accept("\\circassign"))
			throw error("expected ':=' but found " + peek());
		List<Expr> values = new ArrayList<>();
		do
			values.add(expr());
		while (accept(","));
		if (names.size() != values.size())
			throw error(names.size() + " names assigned " + values.size() + " values");
		return b.assignment(b.nameList(names), b.exprList(values));
	}

	// ---------------------------------------------------------------- declarations

	/** Declarations separated by ';' up to the given token. */
	private ZDeclList declsUntil(String stop) throws ParseError {
		List<Decl> decls = new ArrayList<>();
		do
			decls.add(decl());
		while (accept(";") && !at(stop));
		return b.declList(decls);
	}

	/** x, y : T, or n == e, or an included schema (S, \Delta S, \Xi S). */
	private Decl decl() throws ParseError {
		if (peek().kind == Kind.WORD) {
			int start = p;
			ZName first = name();
			if (at(",") || at(":")) {
				List<Name> names = new ArrayList<>();
				names.add(first);
				while (accept(","))
					names.add(name());
				expect(":");
				return b.varDecl(b.nameList(names), expr());
			}
			if (accept("=="))
				return b.constDecl(first, expr());
			p = start;
		}
		if (peek().kind == Kind.WORD || at("\\Delta") || at("\\Xi"))
			return b.inclDecl(expr());
		throw error("expected a declaration but found " + peek());
	}

	// ---------------------------------------------------------------- predicates

	Pred pred() throws ParseError {
		Token t = peek();
		if (at("\\forall") || at("\\exists")) {
			next();
			boolean unique = false;
			if (at("_") && !peek().spaced) {
				next();
				if (!peek().is(Kind.NUM, "1"))
					throw error("expected \\exists_1");
				next();
				unique = true;
			}
			ZSchText text = quantifiedText();
			expect("@");
			Pred body = pred();
			return t.text.equals("\\forall") ? b.forall(text, body) : unique ? b.exists1(text, body) : b.exists(text, body);
		}
		Pred left = predImplies();
		while (accept("\\iff"))
			left = b.iff(left, predImplies());
		return left;
	}

	/** Declarations, then an optional "| constraint" (true when absent), up to @ or ]. */
	private ZSchText quantifiedText() throws ParseError {
		List<Decl> decls = new ArrayList<>();
		do
			decls.add(decl());
		while (accept(";"));
		Pred constraint = accept("|") ? pred() : b.truePred();
		return b.schText(b.declList(decls), constraint);
	}

	private Pred predImplies() throws ParseError {
		Pred left = predOr();
		if (accept("\\implies"))
			return b.implies(left, predImplies());
		return left;
	}

	private Pred predOr() throws ParseError {
		Pred left = predAnd();
		while (accept("\\lor"))
			left = b.or(left, predAnd());
		return left;
	}

	private Pred predAnd() throws ParseError {
		Pred left = predNot();
		while (accept("\\land"))
			left = b.and(left, predNot(), And.Wedge);
		return left;
	}

	private Pred predNot() throws ParseError {
		if (accept("\\lnot"))
			return b.not(predNot());
		if (at("\\forall") || at("\\exists"))
			return pred();
		return predPrimary();
	}

	private Pred predPrimary() throws ParseError {
		Token t = peek();
		if (accept("\\true"))
			return b.truePred();
		if (accept("\\false"))
			return b.falsePred();
		if (t.is(Kind.WORD, "true") || t.is(Kind.WORD, "false")) {
			next();
			return t.text.equals("true") ? b.truePred() : b.falsePred();
		}
		if (at("(")) {
			int start = p;
			ParseError first;
			try {
				next();
				Pred inner = pred();
				expect(")");
				if (!continuesExpression())
					return inner;
				first = error("a parenthesised predicate cannot be an operand");
			} catch (Unsupported e) {
				throw e;
			} catch (ParseError e) {
				first = e;
			}
			int reached = p;
			p = start;
			try {
				return relation();
			} catch (ParseError e) {
				if (p < reached)
					throw first;
				throw e;
			}
		}
		return relation();
	}

	/** Whether the token after a closing parenthesis carries on an expression or a relation. */
	private boolean continuesExpression() {
		Token t = peek();
		if (t.kind != Kind.SYM && t.kind != Kind.CMD)
			return false;
		return t.text.equals("=") || t.text.equals("\\in") || REL_WORD.containsKey(t.text)
				|| OP_WORD.containsKey(t.text);
	}

	private Pred relation() throws ParseError {
		Expr left = expr();
		Token t = peek();
		Pred result;
		if (accept("=")) {
			result = b.equality(left, expr());
		} else if (accept("\\in")) {
			result = b.membership(left, expr());
		} else if ((t.kind == Kind.SYM || t.kind == Kind.CMD) && REL_WORD.containsKey(t.text)) {
			next();
			result = b.relation(left, REL_WORD.get(t.text), expr());
		} else if (t.kind == Kind.CMD) {
			throw unsupported(t, "'" + t.text + "' in a predicate");
		} else {
			throw error("expected a relation (=, \\in, <, ...) but found " + t);
		}
		Token more = peek();
		if (more.is(Kind.SYM, "=") || more.is(Kind.CMD, "\\in") || (more.kind == Kind.SYM || more.kind == Kind.CMD) && REL_WORD.containsKey(more.text))
			throw unsupported(more, "a chain of relations");
		return result;
	}

	// ---------------------------------------------------------------- expressions

	Expr expr() throws ParseError {
		return binary(1);
	}

	private Expr binary(int level) throws ParseError {
		if (level > 3)
			return prefixExpr();
		Expr left = binary(level + 1);
		while (true) {
			Token t = peek();
			Integer l = (t.kind == Kind.SYM || t.kind == Kind.CMD) ? OP_LEVEL.get(t.text) : null;
			if (l == null || l != level)
				return left;
			next();
			left = b.operator(OP_WORD.get(t.text), left, binary(level + 1));
		}
	}

	private Expr prefixExpr() throws ParseError {
		if (accept("\\power"))
			return b.power(prefixExpr());
		return application();
	}

	/** Application by juxtaposition, on one line: f~x, f(x). */
	private Expr application() throws ParseError {
		Expr e = primary(true);
		while (startsArgument() && !newLine())
			e = b.application(e, primary(true));
		return e;
	}

	private boolean startsArgument() {
		Token t = peek();
		return t.kind == Kind.WORD && !t.text.equals("true") && !t.text.equals("false") || t.kind == Kind.NUM
				|| at("(") || at("\\{") || at("\\nat") || at("\\num") || at("\\emptyset");
	}

	/** A name, number, set, tuple, parenthesised expression, horizontal schema or channel set. */
	private Expr primary(boolean ioStrokes) throws ParseError {
		Token t = peek();
		if (t.kind == Kind.WORD)
			return b.ref(ioStrokes ? name() : nameNoIO());
		if (t.kind == Kind.NUM) {
			next();
			return b.number(t.text);
		}
		if (accept("(")) {
			List<Expr> items = exprList(")");
			expect(")");
			if (items.isEmpty())
				throw new ParseError(t.line, "empty parentheses");
			return items.size() == 1 ? items.get(0) : b.tuple(items);
		}
		if (accept("\\{")) {
			if (peek().kind == Kind.WORD && (peek(1).is(Kind.SYM, ":") || peek(1).is(Kind.SYM, "|")))
				throw unsupported(t, "a set comprehension");
			List<Expr> items = exprList("\\}");
			expect("\\}");
			return b.set(items);
		}
		if (accept("[")) {
			ZSchText text = quantifiedText();
			expect("]");
			return b.schExpr(text);
		}
		if (accept("\\lchanset")) {
			List<Communication> comms = new ArrayList<>();
			while (!at("\\rchanset")) {
				comms.add(b.communication(b.ref(word()), new ArrayList<>(), CommPattern.Synch));
				if (!accept(","))
					break;
			}
			expect("\\rchanset");
			return b.basicChannelSet(comms);
		}
		if (accept("\\nat")) {
			if (at("_") && !peek().spaced)
				return b.ref(b.name(ZString.NAT, strokes()));
			return b.ref(b.name(ZString.NAT));
		}
		if (accept("\\num"))
			return b.ref(b.name(ZString.NUM));
		if (accept("\\emptyset"))
			return b.ref(b.name(ZString.EMPTYSET));
		if (accept("\\boolean"))
			return b.ref(b.name(CircusString.BOOLEAN));
		if (accept("\\Delta"))
			return b.ref(b.name(ZString.DELTA + word().getWord()));
		if (accept("\\Xi"))
			return b.ref(b.name(ZString.XI + word().getWord()));
		if (t.kind == Kind.CMD)
			throw unsupported(t, "'" + t.text + "' in an expression");
		throw error("expected an expression but found " + t);
	}

	/** Comma-separated expressions, possibly none, with a trailing comma allowed, up to close. */
	private List<Expr> exprList(String close) throws ParseError {
		List<Expr> items = new ArrayList<>();
		while (!at(close)) {
			items.add(expr());
			if (!accept(","))
				break;
		}
		return items;
	}

	/** A name set; \emptyset alone is the empty set display, as the printer writes it. */
	private NameSet nameSet() throws ParseError {
		return b.nameSet(nameSetExpr());
	}

	private Expr nameSetExpr() throws ParseError {
		if (at("\\emptyset") && !OP_WORD.containsKey(peek(1).text)) {
			next();
			return b.emptySet();
		}
		return expr();
	}

	// ---------------------------------------------------------------- names

	/** A name with the strokes written right after it. */
	private ZName name() throws ParseError {
		String word = wordText();
		return b.name(word, strokes());
	}

	/** A name taking only ' and numbered strokes (inside communications). */
	private ZName nameNoIO() throws ParseError {
		String word = wordText();
		List<Stroke> strokes = new ArrayList<>();
		while (true) {
			if (at("'") && !peek().spaced) {
				next();
				strokes.add(b.nextStroke());
			} else if (at("_")) {
				strokes.add(numStroke());
			} else {
				return b.name(word, strokes);
			}
		}
	}

	private List<Stroke> strokes() throws ParseError {
		List<Stroke> strokes = new ArrayList<>();
		while (true) {
			Token t = peek();
			if (t.kind == Kind.SYM && !t.spaced && (t.text.equals("'") || t.text.equals("?") || t.text.equals("!"))) {
				next();
				strokes.add(t.text.equals("'") ? b.nextStroke() : t.text.equals("?") ? b.inStroke() : b.outStroke());
			} else if (t.is(Kind.SYM, "_")) {
				strokes.add(numStroke());
			} else {
				return strokes;
			}
		}
	}

	/** _1, _{1} or " _ 1" (as names with a numbered stroke are printed). */
	private Stroke numStroke() throws ParseError {
		expect("_");
		boolean braced = accept("{");
		Token d = peek();
		if (d.kind != Kind.NUM || d.text.length() != 1)
			throw error("expected a digit after '_' but found " + d);
		next();
		if (braced)
			expect("}");
		return b.numStroke(Digit.values()[d.text.charAt(0) - '0']);
	}

	/** A name without strokes; a stroke right after it is left for the caller. */
	private ZName word() throws ParseError {
		return b.name(wordText());
	}

	private String wordText() throws ParseError {
		Token t = peek();
		if (t.kind != Kind.WORD)
			throw error("expected a name but found " + t);
		next();
		return t.text;
	}
}
