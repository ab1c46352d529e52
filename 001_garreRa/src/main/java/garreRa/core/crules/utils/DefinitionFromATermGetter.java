package garreRa.core.crules.utils;

import garreRa.core.InternalManager;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.base.visitor.TermVisitor;
import net.sourceforge.elnolin.base.visitor.VisitorUtils;
import net.sourceforge.elnolin.circus.ast.CallAction;
import net.sourceforge.elnolin.circus.ast.ChannelSet;
import net.sourceforge.elnolin.circus.ast.CircusNameSet;
import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.circuspatt.ast.CircusPatternFactory;
import net.sourceforge.elnolin.circuspatt.impl.CircusPatternFactoryImpl;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.Stroke;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.ast.ZStrokeList;

/**
 * Esta classe localiza o corpo de uma ação, expressão, conjunto ou processo passado como parâmetro.
 * Adicionalmente, a pesquisa pode continuar nos contextos dos desenvolvimentos pais. 
 * 
 */

public abstract class DefinitionFromATermGetter implements TermVisitor<Void>{
	
	public static Term find(ZName nome, Term classeNome, Term ast, InternalManager gerInterno){
		Term result = null;
		// Searches the given tree first, then the parents' contexts before the operation, then the
		// parents' contexts after it.
		result = find(nome,classeNome,ast);
		if(result == null){
			int selectedDevelopment;
			boolean toQuit = false;

			selectedDevelopment = gerInterno.getSelectedDevelopment(); 
			// Climbs one parent per step until a definition is found or a development that is not
			// a subdevelopment is reached.
			while(result == null && !toQuit){
				if(gerInterno.isSubDevelopment(selectedDevelopment)){
					int pai = gerInterno.getPai(selectedDevelopment);
					int indiceOp = gerInterno.getIndiceOP(selectedDevelopment);
					Term contexto = gerInterno.getContextoAt(pai,indiceOp);
					result = find(nome,classeNome,contexto);
					selectedDevelopment = pai;
				}else{
					toQuit = true;
				}
			}
		}
		if(result == null){
			boolean toQuit = false;
			int selectedDevelopment = gerInterno.getSelectedDevelopment();
			while(result == null && !toQuit){
				if(gerInterno.isSubDevelopment(selectedDevelopment)){
					int pai = gerInterno.getPai(selectedDevelopment);
					int indiceOp = gerInterno.getIndiceOP(selectedDevelopment);
					Term contexto = gerInterno.getContextoAposAt(pai,indiceOp);
					result = find(nome,classeNome,contexto);
					selectedDevelopment = pai;
				}else{
					toQuit = true;
				}
			}
		}
		return result;
	}

	private static Term find(ZName nome, Term classeNome, Term ast){
		DefinitionFromATermGetter visitor;
		// The kind of the searched term chooses the visitor; anything unlisted is looked up as an
		// expression.
		if(classeNome instanceof ChannelSet){
			visitor = new ChannelSetFromATermGetter(nome, classeNome);
		}
		else if(classeNome instanceof CallAction){
			visitor = new ActionFromANameGetter(nome, classeNome);	
		}
		else if(classeNome instanceof CircusNameSet){
			visitor = new NameSetFromATermGetter(nome, classeNome);
		}
		else if(classeNome instanceof CircusProcess){
			visitor = new ProcessOfANameGetter(nome, classeNome);
		}
		else{
			visitor = new ExpressionFromATermGetter(nome, classeNome);
		}
		Term result;
		try {
			ast.accept(visitor);
			result = visitor.getDefinition();

			if(result instanceof Expr){
				// Expressions are assumed to come from a RefExpr; each stroke on the reference,
				// such as a prime, is reapplied as a decoration, in order.
				RefExpr nomeOriginal = (RefExpr) classeNome;
				Expr definicaoOriginal = (Expr) result;
				ZStrokeList strokeList = nomeOriginal.getZName().getZStrokeList();
				if(strokeList.size() != 0){
					for(Stroke stk : strokeList){
						CircusPatternFactory ftr = new CircusPatternFactoryImpl();
						definicaoOriginal =  ftr.createDecorExpr(definicaoOriginal, stk);
					}
				}
				result = definicaoOriginal;
			}
			
			
		} catch (NotFoundException e) {
			// When the search is aborted or fails, the original term is returned in place of a
			// definition.
			result = classeNome;
		}catch (Exception e){
			result = classeNome;
		}
		return result;
	}
	
	/*Responsavel por sinalizar que a pesquisa foi cancelada*/
	protected class CancelSearchException extends RuntimeException {

		private static final long serialVersionUID = 5427429762846984267L;

		public CancelSearchException() {
			super();
		}

		public CancelSearchException(String message, Throwable cause) {
			super(message, cause);
		}

		public CancelSearchException(String message) {
			super(message);
		}

		public CancelSearchException(Throwable cause) {
			super(cause);
		}
	}
	
	/* Responsavel por sinalizar que a definicao não foi encontrada */
	protected class NotFoundException extends RuntimeException {

		private static final long serialVersionUID = 2511016422022315460L;

		public NotFoundException() {
			super();
		}

		public NotFoundException(String message, Throwable cause) {
			super(message, cause);
		}

		public NotFoundException(String message) {
			super(message);
		}

		public NotFoundException(Throwable cause) {
			super(cause);
		}
	}

	private ZName nomeAPesquisar;
	private Term tipoNome;
	private Term definition;

	/**
	 * Muda o valor do nome de entrada.
	 * 
	 * @param nomeAPesquisar
	 *            O novo valor para o nome a ser pesquisado.
	 */
	protected void setNomeAPesquisar(ZName nomeAPesquisar) {
		this.nomeAPesquisar = nomeAPesquisar;
	}

	/**
	 * Retorna o valor do nome a ser pesquisado.
	 * 
	 * @return O valor do nome a ser pesquisado.
	 */
	protected ZName getNomeAPesquisar() {
		return nomeAPesquisar;
	}

	/**
	 * Muda o valor do tipo de entrada.
	 * 
	 * @param classeNome
	 *            O novo valor do tipo a ser pesquisado.
	 */
	protected void setTipoNome(Term classeNome) {
		this.tipoNome = classeNome;
	}

	/**
	 * Retorna o valor do tipo a ser pesquisado.
	 * 
	 * @return O valor do tipo a ser pesquisado.
	 */
	protected Term getTipoNome() {
		return tipoNome;
	}

	/**
	 * Retorna o valor da definicao.
	 * 
	 * @return O valor da definicao.
	 */
	protected Term getDefinition() {
		return definition;
	}

	/**
	 * Muda o valor da definicao.
	 * 
	 * @param definition
	 *            O novo valor da definicao.
	 */
	protected void setDefinition(Term definition) {
		this.definition = definition;
	}

	public DefinitionFromATermGetter(ZName nome, Term tipoNome) {
		setNomeAPesquisar(nome);
		setTipoNome(tipoNome);
		setDefinition(null);
	}

	@Override
	public Void visitTerm(Term termo) {
		VisitorUtils.visitTerm(this, termo);
		return null;
	}
}
