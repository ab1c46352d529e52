package garreRa.core.crules.anotations;

import garreRa.core.LawAnswer;
import garreRa.core.crules.CRulesUtils;
import garreRa.core.crules.testeRules.ProcurarDefEsquema;
import garreRa.core.crules.utils.DeclUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.SchExprAction;
import net.sourceforge.elnolin.circus.impl.SpecStmtCommandImpl;
import net.sourceforge.elnolin.circuspatt.ast.JokerAction;
import net.sourceforge.elnolin.z.ast.Decl;
import net.sourceforge.elnolin.z.ast.InclDecl;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.OutStroke;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.SchExpr;
import net.sourceforge.elnolin.z.ast.ZDeclList;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.ast.ZNameList;
import net.sourceforge.elnolin.z.ast.ZStrokeList;
import net.sourceforge.elnolin.z.util.ZString;
import net.sourceforge.elnolin.zpatt.ast.Binding;
import net.sourceforge.elnolin.zpatt.ast.JokerDeclList;
import net.sourceforge.elnolin.zpatt.ast.JokerPred;

/**
 * Law Basic Conversion: the schema action [d | p] equals the specification statement
 * w : [pre Op, Op], Op being the schema [d | p] (pre Op is inv ∧ ∃ d' • inv' ∧ p, and Op gives
 * inv' ∧ p). From left to right it gives that statement to the right-hand joker. The frame w
 * holds the outputs of d and the components of each state S that d includes as ΔS.
 */
public class BasicConversioAnn extends LawApplAnn {

	private final JokerDeclList d;
	private final JokerPred p;
	private final JokerAction right;

	/** @param left the schema action [d | p], which d and p already describe */
	public BasicConversioAnn(JokerDeclList d, JokerPred p, SchExprAction left, JokerAction right) {
		this.d = d;
		this.p = p;
		this.right = right;
	}

	@Override
	public Set<Term> apply(CRulesUtils crUtils, Set<Binding> unificacao, Term parametro, LawAnswer resposta)
			throws Exception {
		// d and p are read from the unification, not from left, which the constructor does not
		// keep.
		ZDeclList declaracoes = (ZDeclList) findOriginal(d.getName(), unificacao);
		// Op is rebuilt as [d | p] from the bound declarations and predicate; it serves both as
		// postcondition and inside pre.
		SchExpr op = factory.createSchExpr(factory.createZSchText(declaracoes, (Pred) findOriginal(p.getName(), unificacao)));
		// The factory has no createSpecStmtCommand: the node is made by create, as the library allows.
		Term especificacao = new SpecStmtCommandImpl().create(new Object[] { montarMoldura(declaracoes, crUtils),
				factory.createExprPred(factory.createPreExpr(op)), factory.createExprPred(op) });
		// The statement reaches the built term only through this new binding of right.
		unificacao.add(factory.createJokerActionBinding(right, (CircusAction) especificacao));
		// A HashSet rather than the immutable singleton, so the returned set can still be changed.
		return new HashSet<Term>(Collections.singleton(parametro));
	}

	/** The outputs declared in d, then the components of each ΔS included (ΞS adds none). */
	private ZNameList montarMoldura(ZDeclList declaracoes, CRulesUtils crUtils) {
		ZNameList moldura = factory.createZNameList();
		// A name is an output only when its last stroke is an OutStroke. Example: x! counts, x!'
		// does not, its last stroke being the prime.
		for (Name nome : DeclUtils.getVarNames(declaracoes)) {
			ZStrokeList strokes = ((ZName) nome).getZStrokeList();
			// The emptiness check keeps get(size - 1) from reading index -1 on an undecorated
			// name.
			if (!strokes.isEmpty() && strokes.get(strokes.size() - 1) instanceof OutStroke)
				moldura.add(nome);
		}
		// Only inclusions written as a plain reference are read; any other included expression
		// adds nothing.
		for (Decl declaracao : declaracoes) {
			if (declaracao instanceof InclDecl && ((InclDecl) declaracao).getExpr() instanceof RefExpr) {
				String nome = ((RefExpr) ((InclDecl) declaracao).getExpr()).getZName().getWord();
				// ΞS and other names add nothing. For ΔS the state name is the word after the Δ
				// prefix, so ΔCounter looks up Counter.
				if (nome.startsWith(ZString.DELTA)) {
					// The state is looked up in the current program, and its definition must be a
					// schema expression.
					SchExpr estado = (SchExpr) ProcurarDefEsquema.getExprFromAName(nome.substring(ZString.DELTA.length()),
							crUtils.getInterno().retornarProgAtual());
					moldura.addAll(DeclUtils.getVarNames(estado.getZSchText().getZDeclList()));
				}
			}
		}
		// Outputs come first, then the state components in the order of the inclusions.
		return moldura;
	}
}
