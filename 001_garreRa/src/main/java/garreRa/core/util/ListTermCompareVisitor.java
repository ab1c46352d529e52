package garreRa.core.util;

import java.io.StringWriter;

import net.sourceforge.elnolin.base.ast.ListTerm;
import net.sourceforge.elnolin.base.visitor.ListTermVisitor;

/**
 * Diz se todos os termos de uma lista sao iguais: os termos a que um mesmo joker foi unificado.
 */
public class ListTermCompareVisitor implements ListTermVisitor<Boolean> {

	/**
	 * The log grows across every list this visitor compares.
	 */
	private final StringWriter log = new StringWriter();

	@Override
	public Boolean visitListTerm(ListTerm<?> lista) {
		// An empty list gives true without calling get(0). The first element is also compared with
		// itself.
		for (Object termo : lista) {
			if (!termo.equals(lista.get(0))) {
				log.append("Diferentes: " + lista.get(0) + " e " + termo + "\n");
				return false;
			}
		}
		log.append("Iguais: " + lista.size() + " termos\n");
		return true;
	}

	/** O que foi comparado. */
	public String getInfo() {
		return log.toString();
	}
}
