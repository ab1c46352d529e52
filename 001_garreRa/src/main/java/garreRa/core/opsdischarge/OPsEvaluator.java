package garreRa.core.opsdischarge;

import garreRa.core.astmodifiers.ActionArgumentAnn;
import garreRa.core.astmodifiers.CommunicationArgumentAnn;
import garreRa.core.astmodifiers.ProcessArgumentAnn;
import garreRa.core.opsdischarge.setoperators.CapApplier;
import garreRa.core.opsdischarge.setoperators.CupApplier;
import garreRa.core.opsdischarge.setoperators.EqualityApplier;
import garreRa.core.opsdischarge.setoperators.MembershipOperatorApplier;
import garreRa.core.opsdischarge.setoperators.OperadorBinarioConjuntos;
import garreRa.core.opsdischarge.setoperators.SubseteqApplier;
import garreRa.core.opsdischarge.syntacticfunctions.AlphaApplier;
import garreRa.core.opsdischarge.syntacticfunctions.CannotEvaluateException;
import garreRa.core.opsdischarge.syntacticfunctions.CannotEvaluateRunTimeException;
import garreRa.core.opsdischarge.syntacticfunctions.DashedFreeVariablesApplier;
import garreRa.core.opsdischarge.syntacticfunctions.FreeVariablesApplier;
import garreRa.core.opsdischarge.syntacticfunctions.FreeVariablesProcessApplier;
import garreRa.core.opsdischarge.syntacticfunctions.InitialsApplier;
import garreRa.core.opsdischarge.syntacticfunctions.InputVarsApplier;
import garreRa.core.opsdischarge.syntacticfunctions.SyntacticFunctionApplier;
import garreRa.core.opsdischarge.syntacticfunctions.UsedChannelsApplier;
import garreRa.core.opsdischarge.syntacticfunctions.UsedVariablesApplier;
import garreRa.core.util.POLog;
import garreRa.util.OPTipos;
import garreRa.util.Pair;

import java.util.Arrays;
import java.util.HashSet;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.base.visitor.TermVisitor;
import net.sourceforge.elnolin.base.visitor.VisitorUtils;
import net.sourceforge.elnolin.circus.ast.Communication;
import net.sourceforge.elnolin.circuspatt.ast.CircusPatternFactory;
import net.sourceforge.elnolin.circuspatt.impl.CircusPatternFactoryImpl;
import net.sourceforge.elnolin.z.ast.AndPred;
import net.sourceforge.elnolin.z.ast.ApplExpr;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.FalsePred;
import net.sourceforge.elnolin.z.ast.IffPred;
import net.sourceforge.elnolin.z.ast.ImpliesPred;
import net.sourceforge.elnolin.z.ast.MemPred;
import net.sourceforge.elnolin.z.ast.NegPred;
import net.sourceforge.elnolin.z.ast.OrPred;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.Pred2;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.SchExpr;
import net.sourceforge.elnolin.z.ast.SetExpr;
import net.sourceforge.elnolin.z.ast.TruePred;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.util.ZString;
import net.sourceforge.elnolin.z.visitor.ApplExprVisitor;
import net.sourceforge.elnolin.z.visitor.RefExprVisitor;
import net.sourceforge.elnolin.zpatt.ast.Sequent;

/**
 * Avalia as obrigacoes de prova no programa: troca cada aplicacao de uma funcao sintatica pelo
 * seu valor e cada operacao de conjuntos pelo seu resultado, e decide o predicado que resta.
 */
public class OPsEvaluator implements TermVisitor<Term>, ApplExprVisitor<Term>, RefExprVisitor<Term> {

	/**
	 * Used only by decidir, to wrap a right operand into a one-element set.
	 */
	private static final CircusPatternFactory fabrica = new CircusPatternFactoryImpl();

	/**
	 * Avalia a obrigacao (a estendida, quando ha) e guarda a sua situacao: provada, refutada, ou
	 * nao reconhecida quando o predicado tem algo que nao se sabe avaliar.
	 */
	public static OPTipos avaliar(Pair<Pair<Sequent, Sequent>, Pair<OPTipos, POLog>> op) {
		OPTipos situacao;
		try {
			// The functions are evaluated first, so decidir sees only sets, names and connectives.
			situacao = decidir(avaliarFuncoes(getPredicado(op))) ? OPTipos.OP_CHECADA_VERDADEIRA : OPTipos.OP_CHECADA_FALSA;
		} catch (CannotEvaluateException | RuntimeException e) {
			// um operador que nao aceita o que a avaliacao lhe deu tambem deixa a obrigacao como esta
			situacao = OPTipos.OP_CHECADA_NRECONHECIDA;
		}
		// The status is stored in the pair, for later readers, as well as returned.
		op.getSecond().setFirst(situacao);
		return situacao;
	}

	/** O predicado da obrigacao estendida, ou da obrigacao quando ela nao foi estendida. */
	public static Pred getPredicado(Pair<Pair<Sequent, Sequent>, Pair<OPTipos, POLog>> op) {
		// The extended sequent is preferred when there is one.
		return (op.getFirst().getSecond() != null ? op.getFirst().getSecond() : op.getFirst().getFirst()).getPred();
	}

	/**
	 * Uma copia do predicado com as funcoes sintaticas e as operacoes de conjuntos avaliadas.
	 * 
	 * @throws CannotEvaluateException
	 *             se ha uma funcao que nao se sabe avaliar ou um argumento que ela nao avalia
	 */
	public static Pred avaliarFuncoes(Pred predicado) throws CannotEvaluateException {
		try {
			// A new evaluator for each predicate; the visitor builds a copy.
			return (Pred) predicado.accept(new OPsEvaluator());
		} catch (CannotEvaluateRunTimeException | ClassCastException e) {
			throw new CannotEvaluateException(e);
		}
	}

	@Override
	public Term visitTerm(Term termo) {
		return VisitorUtils.visitTerm(this, termo, false);
	}

	/** O conjunto vazio escrito como nome vira a extensao vazia, a que os operadores comparam. */
	@Override
	public Term visitRefExpr(RefExpr referencia) {
		// Without this, the name and the empty extension would reach the operators as different
		// terms.
		return ZString.EMPTYSET.equals(nome(referencia)) ? OPsDischargeUtils.criarConjuntoVazio() : visitTerm(referencia);
	}

	@Override
	public Term visitApplExpr(ApplExpr aplicacao) {
		// Null when the left side is not a plain name; no test below matches then, and the call
		// ends in the exception.
		String funcao = nome(aplicacao.getLeftExpr());
		Expr argumento = aplicacao.getRightExpr();
		try {
			// Cup and cap evaluate their argument first, so nested operations and functions inside
			// it are reduced. The syntactic functions take their argument as written, or from its
			// annotation.
			if (OPsDischargeUtils.CUP.equals(funcao))
				return new CupApplier().apply((Expr) argumento.accept(this));
			if (OPsDischargeUtils.CAP.equals(funcao))
				return new CapApplier().apply((Expr) argumento.accept(this));
			if (OPsDischargeUtils.FV_Expr.equals(funcao))
				return new FreeVariablesApplier(new HashSet<String>()).apply(argumento);
			if (OPsDischargeUtils.DFV_Expr.equals(funcao))
				return new DashedFreeVariablesApplier(new HashSet<String>()).apply(argumento);
			if (OPsDischargeUtils.ALPHA.equals(funcao))
				return new AlphaApplier().apply((SchExpr) argumento);
			// FV_A and usedV share one applier.
			if (OPsDischargeUtils.FV_Action.equals(funcao) || OPsDischargeUtils.USED_V.equals(funcao))
				return new UsedVariablesApplier(new HashSet<String>()).apply(argumento(argumento, ActionArgumentAnn.class));
			if (OPsDischargeUtils.USED_C.equals(funcao))
				return new UsedChannelsApplier().apply(argumento(argumento, ActionArgumentAnn.class));
			if (OPsDischargeUtils.INITIALS.equals(funcao))
				return new InitialsApplier().apply(argumento(argumento, ActionArgumentAnn.class));
			if (OPsDischargeUtils.FV_Process.equals(funcao))
				return new FreeVariablesProcessApplier().apply(argumento(argumento, ProcessArgumentAnn.class));
			// InputVarsApplier gives a set of names, turned here into the set-extension form the
			// other functions return.
			if (OPsDischargeUtils.INPUT_VARS.equals(funcao))
				return new SyntacticFunctionApplier<Communication, Expr>() {
					@Override
					public Expr apply(Communication comunicacao) throws CannotEvaluateException {
						return transformarRepresentacaoConjuntoNomes(new InputVarsApplier().apply(comunicacao));
					}
				}.apply(argumento(argumento, CommunicationArgumentAnn.class));
			throw new CannotEvaluateException("Nao se sabe avaliar " + funcao);
		} catch (CannotEvaluateException e) {
			// Unchecked so that it passes through accept; avaliarFuncoes turns it back into
			// CannotEvaluateException.
			throw new CannotEvaluateRunTimeException(e);
		}
	}

	/**
	 * O valor do predicado ja avaliado: conectivos, pertinencia, inclusao e igualdade, x = y
	 * escrito x pertence a {y} ou, como algumas leis o escrevem, x pertence a y sem ser um
	 * operador (entre conjuntos, a igualdade dos seus elementos).
	 */
	private static boolean decidir(Pred predicado) throws CannotEvaluateException {
		// Any predicate form not handled here ends in the exception at the end.
		if (predicado instanceof TruePred || predicado instanceof FalsePred)
			return predicado instanceof TruePred;
		if (predicado instanceof NegPred)
			return !decidir(((NegPred) predicado).getPred());
		if (predicado instanceof Pred2) {
			boolean esquerda = decidir(((Pred2) predicado).getLeftPred());
			// Short circuit: a false left side of a conjunction, or a true left side of a
			// disjunction, decides alone. An undecidable right side then does no harm.
			if (predicado instanceof AndPred && !esquerda || predicado instanceof OrPred && esquerda)
				return esquerda;
			if (predicado instanceof AndPred || predicado instanceof OrPred)
				return decidir(((Pred2) predicado).getRightPred());
			if (predicado instanceof ImpliesPred)
				return !esquerda || decidir(((Pred2) predicado).getRightPred());
			if (predicado instanceof IffPred)
				return esquerda == decidir(((Pred2) predicado).getRightPred());
		}
		if (predicado instanceof MemPred) {
			MemPred pertinencia = (MemPred) predicado;
			Expr esquerda = pertinencia.getLeftExpr(), direita = pertinencia.getRightExpr();
			// A plain x ∈ S, not an operator written as a membership.
			if (!pertinencia.getMixfix())
				return new MembershipOperatorApplier().apply(esquerda, direita);
			// Only the left side is passed; it holds both operands.
			if (OPsDischargeUtils.SUBSETEQ.equals(nome(direita)))
				return new SubseteqApplier().apply(esquerda);
			// Any other operator name, one with ARG_TOK, falls through to the exception.
			// Everything else is read as an equality.
			if (nome(direita) == null || !nome(direita).contains(ZString.ARG_TOK)) {
				// x ∈ y is wrapped to x ∈ {y}, so both spellings take one path. A one-element set
				// is not wrapped: x ∈ {a} compares x with a.
				if (!(direita instanceof SetExpr && ((SetExpr) direita).getZExprList().size() == 1))
					direita = fabrica.createSetExpr(fabrica.createZExprList(Arrays.asList(direita)));
				Expr igual = ((SetExpr) direita).getZExprList().get(0);
				// Two sets are compared through transformarRepresentacao, not as raw terms.
				if (esquerda instanceof SetExpr && igual instanceof SetExpr)
					return OperadorBinarioConjuntos.transformarRepresentacao(esquerda).equals(
							OperadorBinarioConjuntos.transformarRepresentacao(igual));
				// Receives the one-element set, not the bare element.
				return new EqualityApplier().apply(esquerda, direita);
			}
		}
		throw new CannotEvaluateException("Nao se sabe decidir " + predicado);
	}

	/** A palavra do nome que a expressao referencia, ou null se ela nao e uma referencia. */
	private static String nome(Expr expressao) {
		// A reference to a name that is not a ZName also gives null.
		return expressao instanceof RefExpr && ((RefExpr) expressao).getName() instanceof ZName
				? ((RefExpr) expressao).getZName().getWord() : null;
	}

	/** O termo (acao, processo, comunicacao) que a referencia guarda na anotacao de argumento. */
	@SuppressWarnings("unchecked")
	private static <T> T argumento(Expr referencia, Class<?> anotacao) throws CannotEvaluateException {
		// Any other result, including no annotation at all, ends in the exception.
		Object argumento = referencia.getAnn(anotacao);
		if (argumento instanceof ActionArgumentAnn)
			return (T) ((ActionArgumentAnn) argumento).getTerm();
		if (argumento instanceof ProcessArgumentAnn)
			return (T) ((ProcessArgumentAnn) argumento).getTerm();
		if (argumento instanceof CommunicationArgumentAnn)
			return (T) ((CommunicationArgumentAnn) argumento).getTerm();
		throw new CannotEvaluateException("O argumento " + referencia + " nao e de " + anotacao.getSimpleName());
	}
}
