/*
 * Moves the local variables of a process's main var block into its state schema. apply looks in
 * the first Z section of the current program for the process whose name matches
 * GerenciadorTaticas.process. If that process's main action is a var block, apply replaces the
 * block by its body, marked as an on-the-fly definition, and keeps the block's declarations. A
 * second pass over the same paragraphs finds the schema named by the process state and sets its
 * declaration list to those declarations followed by the schema's own. The basic process is then
 * bound to the novoProcesso joker; a state whose name contains default stops the rewrite with
 * null.
 */
package garreRa.core.crules.anotations;

import garreRa.Tactic.Util.GerenciadorTaticas;
import garreRa.core.InternalManager;
import garreRa.core.LawAnswer;
import garreRa.core.crules.CRulesUtils;
import garreRa.core.finder.SchemaFinder;
import garreRa.util.Internacional;

import java.util.HashSet;
import java.util.Set;

import net.sourceforge.elnolin.base.ast.ListTerm;
import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.circus.ast.ActionPara;
import net.sourceforge.elnolin.circus.ast.BasicProcess;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.OnTheFlyDefAnn;
import net.sourceforge.elnolin.circus.ast.ProcessPara;
import net.sourceforge.elnolin.circus.ast.VarDeclCommand;
import net.sourceforge.elnolin.circus.impl.ProcessParaImpl;
import net.sourceforge.elnolin.circus.impl.VarDeclCommandImpl;
import net.sourceforge.elnolin.circuspatt.ast.JokerParaList;
import net.sourceforge.elnolin.circuspatt.ast.JokerProcess;
import net.sourceforge.elnolin.circuspatt.ast.JokerProcessBinding;
import net.sourceforge.elnolin.z.ast.AxPara;
import net.sourceforge.elnolin.z.ast.Decl;
import net.sourceforge.elnolin.z.ast.Para;
import net.sourceforge.elnolin.z.ast.SchExpr;
import net.sourceforge.elnolin.z.ast.Sect;
import net.sourceforge.elnolin.z.ast.Spec;
import net.sourceforge.elnolin.z.ast.ZDeclList;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.ast.ZParaList;
import net.sourceforge.elnolin.z.ast.ZSchText;
import net.sourceforge.elnolin.z.ast.ZSect;
import net.sourceforge.elnolin.z.impl.ConstDeclImpl;
import net.sourceforge.elnolin.z.impl.NarrParaImpl;
import net.sourceforge.elnolin.zpatt.ast.Binding;
import net.sourceforge.elnolin.zpatt.ast.JokerPred;

public class ProcessMainVarState extends LawApplAnn {

	private JokerParaList jokerCorpo;
	private BasicProcess oldProcesso;
	/**
	 * Joker bound by apply to the rewritten process; only the constructor taking a BasicProcess
	 * sets it.
	 */
	private JokerProcess novoProcesso;
	private JokerPred op;
	private Internacional inter;
	/**
	 * Source of the current program, which apply reads as a Spec.
	 */
	private InternalManager gerInterno;

	public ProcessMainVarState(Internacional inter, JokerParaList lista, InternalManager gerInterno){
		setJokerCorpo(lista);
		setInter(inter);
		this.gerInterno = gerInterno;
	}
	
	public ProcessMainVarState(Internacional internacional,
			BasicProcess process, JokerProcess novoProcesso, InternalManager gerInterno) {
		setInter(internacional);
		setOldProcesso(process);
		setNovoProcesso(novoProcesso);
		this.gerInterno = gerInterno;
	}

	public BasicProcess getOldProcesso() {
		return oldProcesso;
	}

	public void setOldProcesso(BasicProcess oldProcesso) {
		this.oldProcesso = oldProcesso;
	}

	public ProcessMainVarState(Internacional internacional, InternalManager gerInterno) {
		setInter(internacional);
		this.gerInterno = gerInterno;
	}

	private JokerParaList getJokerCorpo() {
		return jokerCorpo;
	}

	
	private void setJokerCorpo(JokerParaList jokerCorpo) {
		this.jokerCorpo = jokerCorpo;
	}

	private Internacional getInter() {
		return inter;
	}

	private void setInter(Internacional inter) {
		this.inter = inter;
	}
	
	private JokerProcess getNovoProcesso() {
		return novoProcesso;
	}

	private void setNovoProcesso(JokerProcess novoProcesso) {
		this.novoProcesso = novoProcesso;
	}

	private JokerPred getOp() {
		return op;
	}

	private void setOp(JokerPred op) {
		this.op = op;
	}

	@Override
	public Set<Term> apply(CRulesUtils crUtils, Set<Binding> unificacao,
			Term parametro, LawAnswer resposta) throws Exception {
		// The program must be a Spec or the cast fails; if it has no ZSect, the empty section
		// created below is searched.
		Term ast = gerInterno.getProgramaAtual();
		CircusAction mainAction = null;
			ZDeclList listaZDecl = factory.createZDeclList();
		
			AxPara axPara = factory.createAxPara();
			BasicProcess process =  factory.createBasicProcess();
			ZDeclList listaFinalSchema = factory.createZDeclList();
			ZName nomeEstado = factory.createZName();
			ZSchText schText = factory.createZSchText();
			ZParaList newParaList = factory.createZParaList();
			SchExpr estado = factory.createSchExpr();
			ZSect secao = factory.createZSect();
			// Name of the process to rewrite, compared as text with each process paragraph's name.
			String lastProcess = GerenciadorTaticas.process;
			Spec spec = (Spec) ast;
			ListTerm<Sect> listaSpec = spec.getSect();
			for(Sect sect : listaSpec) {
				if(sect instanceof ZSect){
					secao = (ZSect) sect;
					break;
				}
			}
				ZParaList listaPara = secao.getZParaList();
				for(Para p : listaPara) {
					if(p instanceof ProcessParaImpl) {
						ProcessPara pp = (ProcessPara) p;
						BasicProcess bp = pp.getCircusBasicProcess();
						if(lastProcess.equals("" + pp.getZName())) {
							String nomeState = "" + bp.getStateParaName();
							// A state paragraph whose name contains default ends the law with
							// null, before anything is changed.
							if(nomeState.contains("default")){
								return null;
							}
							// Other action paragraphs and non-narrative paragraphs go to
							// newParaList; the scan stops at the first main action that is a var
							// block.
							ZParaList listaParaProc = bp.getZParaList();
							for(Para para : listaParaProc) {
								if(para instanceof ActionPara){
									ActionPara ap = (ActionPara) para;
									String main = "" + ap.getName();
									
									if(main.contains("mainAction")) {
										// Only a main action that is a var block is changed. Its
										// body replaces the block
										// and is marked as an on-the-fly definition.
										if(ap.getCircusAction() instanceof VarDeclCommandImpl) {
										 VarDeclCommand var = (VarDeclCommand) ap.getCircusAction();
											 ZDeclList listZD = var.getZDeclList();
											 mainAction = var.getCircusAction();
											 CircusAction seqNovo = var.getCircusAction();
											 OnTheFlyDefAnn otfda = factory.createOnTheFlyDefAnn();
											 seqNovo.getAnns().add(otfda);
											 ap.setCircusAction(seqNovo);
											 
											 
											 // These declarations come first in listaZDecl, so
											 // they precede the state's own. A block var x : N in
											 // a process whose state S declares y : N leaves S
											 // declaring x, then y.
											 for(Decl decl : listZD) {
												 listaZDecl.add(decl);
											 }
											break;
										}
									}
									else {
										newParaList.add(para);
									}
								}
								else if(!(para instanceof NarrParaImpl) ){
									newParaList.add(para);
								}
							}
							break;
						}	
				}
			}
				// Every process paragraph passed is assigned to process, so after the break it
				// holds the matched one; with no match it holds the section's last process, or the
				// empty BasicProcess if there is none.
				for(Para p : listaPara) {
					if(p instanceof ProcessParaImpl) {
						ProcessPara pp = (ProcessPara) p;
						BasicProcess bp = pp.getCircusBasicProcess();
						process =  bp;
						if(lastProcess.equals("" + pp.getZName())) {
							AxPara state = bp.getStatePara();
								ZSchText text = state.getZSchText();
								ZDeclList decl = text.getZDeclList();
								for(Decl decl2 : decl) {
									// The state's ConstDecl names the schema whose
									// declarations are merged.
									if(decl2 instanceof ConstDeclImpl) {
										ConstDeclImpl con = (ConstDeclImpl) decl2;
										String nomeState = "" + con.getZName();
										if(nomeState.contains("default")){
											return null;
										}
										nomeEstado =  factory.createZName(nomeState, factory.createZStrokeList(), null);
										// The schema found is changed in place: its declaration
										// list is replaced by the var declarations plus its own.
										estado = SchemaFinder.getSchema(nomeState, crUtils.getInterno().retornarProgAtual());
										ZDeclList declaracoes = estado.getZSchText().getZDeclList();
										declaracoes.getDecl();
										for(Decl decl3 : declaracoes.getDecl()) {
											listaFinalSchema.add(decl3);
										}
										
										listaZDecl.addAll(listaFinalSchema);
										estado.getZSchText().setDeclList(listaZDecl);
									}
								}
								break;
							}
						
					}
			}
			
		Set<Term> toReturn = new HashSet<Term>();
		// The matched process, with its main action and state schema already changed in place,
		// replaces the joker, which is also the only returned term.
		JokerProcessBinding bind = factory.createJokerProcessBinding(novoProcesso, process);
		unificacao.add(bind);
		toReturn.add(novoProcesso);
		return toReturn;
	}
	
}
