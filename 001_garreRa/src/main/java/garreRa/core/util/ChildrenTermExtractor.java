package garreRa.core.util;

import java.util.ArrayList;
import java.util.List;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.base.visitor.TermVisitor;

/**
 * Classe para extrair os filhos de um termo específico.
 * 
 */
public class ChildrenTermExtractor implements TermVisitor<List<Term>> {

	/**
	 * Extrai e retorna os filhos de um termo em uma lista com todos ou uma
	 * vazia.
	 * 
	 * @param termo
	 * @return lista de termos filhos do termo fornecido
	 */
	public static List<Term> extrairFilhos(Term termo) {
		List<Term> result;

		// A null term gives an empty list instead of failing, so callers can iterate without a
		// null check.
		if (termo == null) {
			result = new ArrayList<Term>();
		} else {
			ChildrenTermExtractor extrator = new ChildrenTermExtractor();
			result = termo.accept(extrator);
		}

		return result;
	}

	@Override
	public List<Term> visitTerm(Term term) {
		List<Term> result = new ArrayList<Term>();

		// getChildren may also hold non-Term values, such as strings or lists; only Term children
		// are kept.
		for (Object obj : term.getChildren()) {
			if (obj instanceof Term) {
				result.add((Term) obj);
			}
		}

		return result;
	}

}
