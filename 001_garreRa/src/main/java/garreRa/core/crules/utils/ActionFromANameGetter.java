/*
 * Finds the body of a named action inside a specification and stores it as the definition through
 * the inherited setter. The paragraph list records each process paragraph's name before visiting
 * it. The basic process reached inside that paragraph can then compare the name with
 * GerenciadorTaticas.process and decide whether its paragraphs are searched. Within an accepted
 * process, a matching action paragraph gives its action, and a matching constant declaration in an
 * axiomatic paragraph gives a schema-expression action. A mu action bound to the searched name
 * ends the search with NotFoundException.
 */
package garreRa.core.crules.utils;

import garreRa.Tactic.Util.GerenciadorTaticas;
import garreRa.core.util.ClonerVisitor;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.base.util.UnsupportedAstClassException;
import net.sourceforge.elnolin.circus.ast.ActionPara;
import net.sourceforge.elnolin.circus.ast.BasicProcess;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.MuAction;
import net.sourceforge.elnolin.circus.ast.ProcessPara;
import net.sourceforge.elnolin.circus.visitor.ActionParaVisitor;
import net.sourceforge.elnolin.circus.visitor.BasicProcessVisitor;
import net.sourceforge.elnolin.circus.visitor.MuActionVisitor;
import net.sourceforge.elnolin.circuspatt.ast.CircusPatternFactory;
import net.sourceforge.elnolin.circuspatt.impl.CircusPatternFactoryImpl;
import net.sourceforge.elnolin.z.ast.AxPara;
import net.sourceforge.elnolin.z.ast.ConstDecl;
import net.sourceforge.elnolin.z.ast.Decl;
import net.sourceforge.elnolin.z.ast.DeclList;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.Para;
import net.sourceforge.elnolin.z.ast.ZDeclList;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.ast.ZParaList;
import net.sourceforge.elnolin.z.visitor.AxParaVisitor;
import net.sourceforge.elnolin.z.visitor.ConstDeclVisitor;
import net.sourceforge.elnolin.z.visitor.ZDeclListVisitor;
import net.sourceforge.elnolin.z.visitor.ZParaListVisitor;

/**
 * Esta classe localiza o corpo de uma ação com o nome passado como parâmetro.
 */

public class ActionFromANameGetter extends DefinitionFromATermGetter implements BasicProcessVisitor<Void> ,
																				ActionParaVisitor<Void>, 
																				AxParaVisitor<Void>,
																				ZDeclListVisitor<Void>,
																				ZParaListVisitor<Void>,
																				ConstDeclVisitor<Void>,
																				MuActionVisitor<Void>{
	
	private CircusPatternFactory factory = new CircusPatternFactoryImpl();
	
	/**
	 * Set once a basic process is visited and never cleared afterwards; until then, axiomatic
	 * paragraphs are not searched.
	 */
	private boolean entreiNoProcesso;
	
	public ActionFromANameGetter(ZName nomeAcao, Term tipoNome) {
		super(nomeAcao, tipoNome);
		setEntreiNoProcesso(false);
	}
	
	private boolean jaEntreiNoProcesso(){
		return entreiNoProcesso;
	}
	
	private void setEntreiNoProcesso(boolean entreiNoProcesso){
		this.entreiNoProcesso = entreiNoProcesso;
	}

	/**
	 * Keeps the first matching action paragraph: once set, later matches, even in other processes,
	 * are ignored.
	 */
	private boolean first = false;
	/**
	 * True while the paragraphs of a process accepted by the check in visitBasicProcess are being
	 * visited.
	 */
	private boolean processo = false;
	/**
	 * Name, as text, of the last process paragraph seen by visitZParaList.
	 */
	private String nomeProcesso = "";
	@Override
	public Void visitBasicProcess(BasicProcess processoBasico) {
		setEntreiNoProcesso(true);
		if(GerenciadorTaticas.process.equals(nomeProcesso) || GerenciadorTaticas.process.equals("")){
			processo = true;
			processoBasico.getParaList().accept(this);
		}else{
			processo = false;
		}
		return null;
	}

	@Override
	public Void visitActionPara(ActionPara acaoPara) {
		if(acaoPara.getName().equals(this.getNomeAPesquisar()) && !first  && processo){
			this.setDefinition(acaoPara.getCircusAction());
			this.first = true;
		}
		return null;
	}

	@Override
	public Void visitAxPara(AxPara axPara) {
		if(jaEntreiNoProcesso()){
			DeclList lista = axPara.getZSchText().getZDeclList();
			lista.accept(this);
		}
		return null;
	}

	@Override
	public Void visitZDeclList(ZDeclList listaDecl) {
		for(Decl decl : listaDecl){
			decl.accept(this);
		}
		return null;
	}

	@Override
	public Void visitZParaList(ZParaList listaPara) {
		for(Para para : listaPara){
			if(para instanceof ProcessPara){
				ProcessPara pp = (ProcessPara) para;
				nomeProcesso = pp.getZName()+"";
			}
			para.accept(this);
		}
		return null;
	}

	@Override
	public Void visitConstDecl(ConstDecl declaracao) {
		Name nome;
		try{
			Name nome1 = ClonerVisitor.cloneTermRemovingRelationsStack(declaracao.getName());
			((ZName)nome1).getZStrokeList().clear();
		}catch(UnsupportedAstClassException | ClassCastException e){
			//Faz nada nessa exceção
		}finally{
			nome = declaracao.getName();
		}
		// The name compared is the declaration's own, strokes included. Unlike visitActionPara
		// there is no first-match guard, so a later matching declaration replaces an earlier
		// definition.
		if(this.getNomeAPesquisar().equals(nome)){
			CircusAction acao = factory.createSchExprAction(declaracao.getExpr());
			this.setDefinition(acao);
		}
		return null;
	}

	@Override
	public Void visitMuAction(MuAction acaoMu) {
		// Descends only when the mu body contains the searched call term. If the mu binds the
		// searched name itself, the thrown NotFoundException makes find return the call term
		// instead of a definition.
		if(ContainsTermTester.containsTerm(getTipoNome(), acaoMu.getCircusAction())){
			if(acaoMu.getName().equals(this.getNomeAPesquisar())){
				throw new NotFoundException();
			}
			else{
				acaoMu.getCircusAction().accept(this);
			}
		}
		return null;
	}

}
