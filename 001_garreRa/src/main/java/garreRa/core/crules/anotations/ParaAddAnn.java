/*
 * Adds a paragraph to a process's paragraph list and produces the side condition that the
 * paragraph's name is not among the process's free variables. apply looks up the list bound to
 * listaInicial and fills the paragraph's jokers from the law answer. It binds the parameter joker
 * to a list of that original content with the paragraph appended, and binds op to the predicate
 * not (name in FV(process)). When no list is bound, only op is bound, to null.
 */
package garreRa.core.crules.anotations;

import garreRa.core.LawAnswer;
import garreRa.core.astmodifiers.ProcessArgumentAnn;
import garreRa.core.crules.BuilderVisitor;
import garreRa.core.crules.CRulesUtils;
import garreRa.core.crules.utils.ProcessParaFromAParaListGetter;
import garreRa.core.opsdischarge.OPsDischargeUtils;
import garreRa.core.util.JokersGetterVisitor;
import garreRa.core.util.ParaNameGetter;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.circus.ast.CallProcess;
import net.sourceforge.elnolin.circuspatt.ast.CircusPatternFactory;
import net.sourceforge.elnolin.circuspatt.ast.JokerParaList;
import net.sourceforge.elnolin.circuspatt.ast.JokerParaListBinding;
import net.sourceforge.elnolin.circuspatt.impl.CircusPatternFactoryImpl;
import net.sourceforge.elnolin.z.ast.ApplExpr;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.Para;
import net.sourceforge.elnolin.z.ast.ParaList;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.ast.ZParaList;
import net.sourceforge.elnolin.zpatt.ast.Binding;
import net.sourceforge.elnolin.zpatt.ast.JokerPred;

public class ParaAddAnn extends LawApplAnn {

	/**
	 * Paragraph pattern, possibly holding jokers, that is appended.
	 */
	private Para paragrafo;
	/**
	 * Joker whose bound paragraph list is the one extended.
	 */
	private JokerParaList listaInicial;
	/**
	 * Joker bound to the side condition built by apply.
	 */
	private JokerPred op;

	public ParaAddAnn(Para novoPara, JokerParaList listaOriginal, JokerPred op1) {
		setParagrafo(novoPara);
		setListaInicial(listaOriginal);
		setOp(op1);
	}

	
	public Para getParagrafo() {
		return paragrafo;
	}

	private void setParagrafo(Para paragrafo) {
		this.paragrafo = paragrafo;
	}

	public JokerParaList getListaInicial() {
		return listaInicial;
	}

	public void setListaInicial(JokerParaList listaInicial) {
		this.listaInicial = listaInicial;
	}

	public JokerPred getOp() {
		return op;
	}

	public void setOp(JokerPred op) {
		this.op = op;
	}


	@Override
	public Set<Term> apply(CRulesUtils crUtils, Set<Binding> unificacao, Term parametro, LawAnswer resposta) throws Exception {
		CircusPatternFactory factory = new CircusPatternFactoryImpl();
		Pred realOp = null;
		
		// When no list is found, nothing is added and op is bound to null below.
		ParaList result = (ParaList) findOriginal(getListaInicial().getName(), unificacao);

		if (result != null) {
			
			//Replace all the jokers for real terms in the paragraph
			List<Term> jokers = JokersGetterVisitor.getJokers(getParagrafo());
			// The jokers are replaced before the name is read, so the condition names the
			// paragraph as it is finally added.
			Set<Binding> unify = crUtils.getParameters(jokers, resposta);
			Para novoParagrafo = (Para) BuilderVisitor.build(getParagrafo(), unify);
			
			//Build the requirement: the paragraph's name is not in fv
			ZName nome = ParaNameGetter.getNameList(novoParagrafo);
			RefExpr nomeNovoPara = factory.createRefExpr(nome, factory.createZExprList(),
					Boolean.FALSE, Boolean.FALSE);
			
			//Name of the process that owns the original paragraph list
			ZName nomeProcesso = ProcessParaFromAParaListGetter.getName((ZParaList)result, crUtils.getInterno().retornarProgAtual()).getZName();
					
			CallProcess chamadaProcesso = this.factory.createCallProcess(nomeProcesso);
			RefExpr argProcess = ProcessArgumentAnn.montarReferenciaProcesso(chamadaProcesso);
			RefExpr fv = OPsDischargeUtils.refFuncao(OPsDischargeUtils.FV_Process);
					
			
			ApplExpr fvFunAppl = factory.createApplExpr(
					Arrays.asList(fv, argProcess), Boolean.FALSE);
			// Forms not (name in FV(P)), where P is the process owning the original list, passed
			// to FV as a process reference.
			realOp = factory.createMemPred(Arrays.<Expr>asList(nomeNovoPara, fvFunAppl), 
					Boolean.FALSE);
			realOp = factory.createNegPred(realOp);
		
			//Add the new paragraph to the list
			ZParaList lista1 = factory.createZParaList((ZParaList) result);
			lista1.add(novoParagrafo);
			
			JokerParaListBinding binding = factory.createJokerParaListBinding(
					(JokerParaList) parametro, (ParaList) lista1);
			unificacao.add(binding);
		}
		
				
		// Added on every path; realOp is still null when no original list was found.
		unificacao.add(factory.createJokerPredBinding(getOp(), realOp));
		Set<Term> toReturn = new HashSet<Term>();
		toReturn.add(parametro);
		return toReturn;
}}
