/*
 * Looks up, by its plain word, the expression bound by a constant declaration anywhere in a term
 * tree. The static entry creates a visitor for the name and sends it into the tree. Generic nodes
 * search their children depth-first and stop at the first non-null answer, while a ConstDecl
 * answers for itself without being descended.
 */
package garreRa.core.crules.testeRules;

import garreRa.core.util.ChildrenTermExtractor;

import java.util.List;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.base.util.UnsupportedAstClassException;
import net.sourceforge.elnolin.base.visitor.TermVisitor;
import net.sourceforge.elnolin.z.ast.ConstDecl;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.visitor.ConstDeclVisitor;

/**
 * Esta classe encontra a definição de uma schema expression.
 *
 */
public class ProcurarDefEsquema implements TermVisitor<Expr>, ConstDeclVisitor<Expr>{
	
	private String nomeDefinicao;
	
	public static Expr getExprFromAName(String name, Term spec){
		ProcurarDefEsquema visitor = new ProcurarDefEsquema(name);
		return spec.accept(visitor);
	}

	public ProcurarDefEsquema(String nomeEsquema){
		setNomeDefinicao(nomeEsquema);
	}

	public String getNomeDefinicao() {
		return nomeDefinicao;
	}

	public void setNomeDefinicao(String nomeDefinicao) {
		this.nomeDefinicao = nomeDefinicao;
	}

	@Override
	public Expr visitTerm(Term termo) {
		//Faz a pesquisa nos nós filhos
		List<Term> filhos = ChildrenTermExtractor.extrairFilhos(termo);
		// Children are tried in extraction order, so the first match found depth-first wins; a
		// node with no children yields null.
		for(Term filho : filhos){
			Expr result = filho.accept(this);
			if(result != null){
				return result;
			}
		}
		return null;
	}

	@Override
	public Expr visitConstDecl(ConstDecl declaracao) {
		try {
			if(!declaracao.getZName().getWord().equals(getNomeDefinicao())){
				return null;
			}
			else{
				return declaracao.getExpr();
			}
		} catch (UnsupportedAstClassException e) {
			return null;
		}
	}
}
