package garreRa.core.crules.utils;

import garreRa.core.util.ChildrenTermExtractor;

import java.util.List;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.base.visitor.TermVisitor;
import net.sourceforge.elnolin.circus.ast.ActionPara;
import net.sourceforge.elnolin.circus.ast.CallProcess;
import net.sourceforge.elnolin.circus.visitor.ActionParaVisitor;
import net.sourceforge.elnolin.z.ast.ZName;

/**
 * Encontra no programa o termo que um nome designa.
 */
public class TermFromANameGetter implements TermVisitor<Term>, ActionParaVisitor<Term> {

	private final ZName nome;

	private TermFromANameGetter(ZName nome) {
		this.nome = nome;
	}

	/**
	 * O primeiro, em profundidade, entre o corpo da acao com esse nome e a chamada do processo com
	 * esse nome; null se nao ha. O termo e o da propria arvore, para ser trocado nela.
	 */
	public static Term getTerm(ZName nome, Term ast) {
		return ast.accept(new TermFromANameGetter(nome));
	}

	@Override
	public Term visitTerm(Term termo) {
		// A matching process call is returned before its children are searched.
		if (termo instanceof CallProcess && nome.equals(((CallProcess) termo).getName()))
			return termo;
		List<Term> filhos = ChildrenTermExtractor.extrairFilhos(termo);
		for (Term filho : filhos) {
			// Children are visited through accept, so action paragraphs among them reach
			// visitActionPara.
			Term result = filho.accept(this);
			if (result != null)
				return result;
		}
		return null;
	}

	@Override
	public Term visitActionPara(ActionPara paragrafo) {
		// A matching paragraph yields its body, not the paragraph; any other paragraph is searched
		// through like any other term.
		return nome.equals(paragrafo.getName()) ? paragrafo.getCircusAction() : visitTerm(paragrafo);
	}
}
