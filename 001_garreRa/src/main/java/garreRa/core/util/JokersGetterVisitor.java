package garreRa.core.util;

import java.util.ArrayList;
import java.util.List;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.base.visitor.TermVisitor;
import net.sourceforge.elnolin.base.visitor.VisitorUtils;

/**
 * Coleta os jokers de um termo: os parametros de uma lei que ainda nao tem valor.
 */
public class JokersGetterVisitor implements TermVisitor<Void> {

	private final List<Term> jokers = new ArrayList<Term>();

	/**
	 * Os jokers do termo na ordem em que aparecem, com repeticoes, numa lista que pode ser
	 * alterada. Nao procura dentro de um joker nem nas anotacoes.
	 */
	public static List<Term> getJokers(Term termo) {
		JokersGetterVisitor visitor = new JokersGetterVisitor();
		termo.accept(visitor);
		// Each call uses a fresh visitor, so returned lists are never shared between calls.
		return visitor.jokers;
	}

	@Override
	public Void visitTerm(Term termo) {
		// A term is a joker when it has a joker name. Its children are not searched, so a joker
		// nested inside another is not collected.
		if (JokerNameGetterVisitor.getName(termo) != null)
			jokers.add(termo);
		else
			VisitorUtils.visitTerm(this, termo);
		return null;
	}
}
