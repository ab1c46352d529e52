package garreRa.core.opsdischarge;

import garreRa.core.crules.utils.NormalASTGenerator;
import garreRa.core.util.ClonerVisitor;

import net.sourceforge.elnolin.base.ast.Term;

/**
 * A forma normal de um termo para compara-lo com outro (a de NormalASTGenerator), sem mudar o
 * termo dado.
 */
public class NormalASTForComparisonGenerator {

	/** A forma normal de uma copia do termo. */
	public static Term gerarFormaNormal(Term termo) {
		// The clone is what gets normalised, so the caller's term is left as it was.
		return NormalASTGenerator.gerarFormaNormal(ClonerVisitor.cloneTerm(termo));
	}
}
