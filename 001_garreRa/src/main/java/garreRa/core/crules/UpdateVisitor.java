package garreRa.core.crules;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.base.visitor.TermVisitor;
import net.sourceforge.elnolin.base.visitor.VisitorUtils;

/**
 * Troca um termo por outro dentro de uma arvore.
 */
public class UpdateVisitor implements TermVisitor<Term> {

	private final Term antigo;
	private final Term novo;
	private final boolean porReferencia;

	private UpdateVisitor(Term antigo, Term novo, boolean porReferencia) {
		this.antigo = antigo;
		this.novo = novo;
		this.porReferencia = porReferencia;
	}

	/**
	 * A arvore com novo no lugar de antigo. A arvore dada nao muda: so os nos acima de uma troca
	 * sao refeitos (com as mesmas anotacoes), o resto e compartilhado; sem troca, e a propria
	 * arvore que volta.
	 * 
	 * @param porReferencia
	 *            true troca so o proprio objeto antigo (o termo escolhido no programa); false
	 *            troca todo termo igual a ele
	 */
	public static Term update(Term antigo, Term novo, Term ast, boolean porReferencia) {
		return ast.accept(new UpdateVisitor(antigo, novo, porReferencia));
	}

	@Override
	public Term visitTerm(Term termo) {
		// The matched term is replaced whole. Neither it nor novo is searched further, so antigo
		// inside novo stays.
		if (porReferencia ? termo == antigo : termo.equals(antigo))
			return novo;
		// No match at this node, so the children are visited with this same visitor.
		return VisitorUtils.visitTerm(this, termo, true);
	}
}
