package garreRa.core.opsdischarge;

import garreRa.core.InternalManager;
import garreRa.core.astmodifiers.ActionArgumentAnn;
import garreRa.core.astmodifiers.ProcessArgumentAnn;
import garreRa.core.crules.utils.ContainsTermTester;
import garreRa.core.crules.utils.TermFromANameGetter;
import garreRa.core.finder.ProcessParaFinder;
import garreRa.core.util.ChildrenTermExtractor;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.base.visitor.TermVisitor;
import net.sourceforge.elnolin.base.visitor.VisitorUtils;
import net.sourceforge.elnolin.circus.ast.CallAction;
import net.sourceforge.elnolin.circus.ast.CallProcess;
import net.sourceforge.elnolin.circus.ast.ChannelSetPara;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.CircusChannelSet;
import net.sourceforge.elnolin.circus.ast.CircusNameSet;
import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.circus.ast.NameSetPara;
import net.sourceforge.elnolin.circus.ast.ProcessPara;
import net.sourceforge.elnolin.circus.visitor.CallActionVisitor;
import net.sourceforge.elnolin.circuspatt.ast.CircusPatternFactory;
import net.sourceforge.elnolin.circuspatt.impl.CircusPatternFactoryImpl;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.SetExpr;
import net.sourceforge.elnolin.z.ast.Stroke;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.ast.ZStrokeList;
import net.sourceforge.elnolin.z.util.ZString;
import net.sourceforge.elnolin.z.visitor.RefExprVisitor;
import net.sourceforge.elnolin.zpatt.ast.Sequent;

/**
 * Names of the syntactic functions that proof obligations apply. Each value is also the printed
 * form of a name built from it, so that ExprPrint can recognise the function by its text. Also
 * builds the terms of the obligations that the laws and the set operators share.
 */
public class OPsDischargeUtils {
	/**
	 * Compared with a name's word as it stands, the leading backslash included.
	 */
	public static final String ALPHA = "\\alpha";
	/** The set operators are the infix Z names, as the printers compare them. */
	public static final String CAP = ZString.ARG_TOK + ZString.CAP + ZString.ARG_TOK;
	/**
	 * ARG_TOK on both sides is how an infix operator's name is written; a bare ZString.CUP would
	 * not match the printed name.
	 */
	public static final String CUP = ZString.ARG_TOK + ZString.CUP + ZString.ARG_TOK;
	/*
	 * ExprPrint drops the last two characters of the printed name of the functions below, but
	 * INITBEFORE and TAILRECURSION: that suffix tells the argument's kind (_A an action, _E an
	 * expression, _P a process, _C a communication), so an obligation reads FV (A), usedC (A).
	 * DFV_Expr keeps the text that ExprPrint also compares literally.
	 */
	public static final String DETERMINISTIC = "deterministic_A";
	public static final String DFV_Expr = "DFV_Expr";
	public static final String DIVERGENCE_FREE = "divergenceFree_A";
	public static final String FV_Action = "FV_A";
	public static final String FV_Expr = "FV_E";
	public static final String FV_Process = "FV_P";
	public static final String INITBEFORE = "initBefore";
	public static final String INITIALS = "initials_A";
	public static final String INPUT_VARS = "inputVars_C";
	public static final String PRE = "pre_E";
	public static final String STATE = "state_P";
	/**
	 * OPsEvaluator.decidir recognises this as the right operand of a mixfix membership.
	 */
	public static final String SUBSETEQ = ZString.ARG_TOK + ZString.SUBSETEQ + ZString.ARG_TOK;
	public static final String TAILRECURSION = "tailRecursion";
	public static final String UDFV_Expr = "UDFV_E";
	public static final String USED_C = "usedC_A";
	public static final String USED_V = "usedV_A";
	public static final String WRT_V = "wrtV_A";

	/**
	 * Reference to the function named functionName, with no strokes, to be applied with
	 * createApplExpr.
	 */
	public static RefExpr refFuncao(String functionName) {
		// A plain name: an empty stroke list and no generic actuals.
		CircusPatternFactory factory = new CircusPatternFactoryImpl();
		ZName nome = factory.createZName(functionName, factory.createZStrokeList(), null);
		return factory.createRefExpr(nome, factory.createZExprList(), Boolean.FALSE, Boolean.FALSE);
	}

	/** The empty set, written as a set extension with no elements. */
	public static SetExpr criarConjuntoVazio() {
		CircusPatternFactory factory = new CircusPatternFactoryImpl();
		// This is also what OPsEvaluator.visitRefExpr puts in place of the empty-set name, so both
		// spellings reach the operators in one form.
		return factory.createSetExpr(factory.createZExprList());
	}

	/**
	 * Copies of the names without their strokes of the given class (x' becomes x for NextStroke);
	 * names equal after that are kept once. The given names are not changed.
	 */
	public static HashSet<ZName> removeStrokesOfNames(HashSet<ZName> nomes, Class<? extends Stroke> tipo) {
		CircusPatternFactory factory = new CircusPatternFactoryImpl();
		HashSet<ZName> result = new HashSet<ZName>();
		for (ZName nome : nomes) {
			// A fresh stroke list for each copy; the given names are never changed.
			ZStrokeList strokes = factory.createZStrokeList();
			for (Stroke stroke : nome.getZStrokeList())
				if (!tipo.isInstance(stroke))
					strokes.add(stroke);
			// Word and id are kept. With NextStroke, x' and x both yield x, which the set then
			// holds once.
			result.add(factory.createZName(nome.getWord(), strokes, nome.getId()));
		}
		return result;
	}

	/**
	 * The obligation's predicate extended with the program, as a copy where each action, process,
	 * channel set and name set that it names, also inside the actions and processes kept as
	 * function arguments, gives way to its definition in the AST before the law (an action's first
	 * in the process that holds the law's target), so that the syntactic functions can evaluate
	 * it. A name met again inside its own definition stays a name.
	 */
	public static Pred expandirOP(Sequent op, Term oldAst, Term target, Term result, InternalManager manager) {
		// With no process paragraph holding the target, actions are looked up in the whole AST.
		Term contexto = oldAst;
		// If several paragraphs contained the target, the last in text order would win.
		for (ProcessPara processo : ProcessParaFinder.getProcessPara(oldAst))
			if (ContainsTermTester.containsTerm(target, processo))
				contexto = processo;
		// Expansor builds a new tree; the sequent's own predicate is not changed.
		return (Pred) op.getPred().accept(new Expansor(oldAst, contexto));
	}

	/** Copies a term, the names that Expansor knows giving way to their definitions. */
	private static class Expansor implements TermVisitor<Term>, CallActionVisitor<Term>, RefExprVisitor<Term> {
		/**
		 * Channel sets, name sets and processes are looked up here; actions only in contexto.
		 */
		private final Term ast;
		private final Term contexto;
		/**
		 * Names being expanded on the current path, so a definition that refers to itself does not
		 * recurse forever.
		 */
		private final Set<Name> abertos = new HashSet<Name>();

		private Expansor(Term ast, Term contexto) {
			this.ast = ast;
			this.contexto = contexto;
		}

		@Override
		public Term visitTerm(Term termo) {
			// A process call is expanded from anywhere in the AST, not only from contexto.
			return termo instanceof CallProcess
					? expandir(((CallProcess) termo).getName(), definicao(((CallProcess) termo).getName(), ast), termo) : copiar(termo);
		}

		/** A copy of the term, its children and the terms that its argument annotations keep expanded. */
		private Term copiar(Term termo) {
			// The argument annotations are not reached by the child visit, so they are replaced in
			// the copy's own list, by index.
			Term copia = VisitorUtils.visitTerm(this, termo, false);
			List<Object> anotacoes = copia.getAnns();
			for (int i = 0; i < anotacoes.size(); i++)
				if (anotacoes.get(i) instanceof ActionArgumentAnn)
					anotacoes.set(i, new ActionArgumentAnn((CircusAction) ((ActionArgumentAnn) anotacoes.get(i)).getTerm().accept(this)));
				else if (anotacoes.get(i) instanceof ProcessArgumentAnn)
					anotacoes.set(i, new ProcessArgumentAnn((CircusProcess) ((ProcessArgumentAnn) anotacoes.get(i)).getTerm().accept(this)));
			return copia;
		}

		@Override
		public Term visitCallAction(CallAction chamada) {
			// Only calls without arguments are looked up; a call with arguments is copied as it
			// is.
			Term acao = chamada.getZExprList().isEmpty() ? TermFromANameGetter.getTerm(chamada.getZName(), contexto) : null;
			// A name that resolves to something other than an action counts as undefined.
			return expandir(chamada.getName(), acao instanceof CircusAction ? acao : null, chamada);
		}

		@Override
		public Term visitRefExpr(RefExpr referencia) {
			return expandir(referencia.getName(), definicao(referencia.getName(), ast), referencia);
		}

		/** A copy of the definition, expanded too; of the term when there is none. */
		private Term expandir(Name nome, Term definicao, Term termo) {
			// add is false when the name is already open. For a process P whose body calls P, the
			// body is expanded once and the inner call stays a name.
			if (definicao == null || !abertos.add(nome))
				return copiar(termo);
			Term result = definicao.accept(this);
			// Removed again, so a later occurrence beside this one, rather than inside it, is
			// expanded too.
			abertos.remove(nome);
			return result;
		}

		/** The channel set, name set or process that the name defines in the term, or null. */
		private static Term definicao(Name nome, Term termo) {
			// The casts assume the Circus form of a channel set and of a name set.
			if (termo instanceof ChannelSetPara && ((ChannelSetPara) termo).getName().equals(nome))
				return ((CircusChannelSet) ((ChannelSetPara) termo).getChannelSet()).getExpr();
			if (termo instanceof NameSetPara && ((NameSetPara) termo).getName().equals(nome))
				return ((CircusNameSet) ((NameSetPara) termo).getNameSet()).getExpr();
			if (termo instanceof ProcessPara && ((ProcessPara) termo).getName().equals(nome))
				return ((ProcessPara) termo).getCircusProcess();
			Term result = null;
			// Depth first; the first definition found in child order wins, and later children are
			// not searched.
			for (Term filho : ChildrenTermExtractor.extrairFilhos(termo))
				if (result == null)
					result = definicao(nome, filho);
			return result;
		}
	}
}
