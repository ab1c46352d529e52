package garreRa.core.opsdischarge.syntacticfunctions;

import java.util.Comparator;
import java.util.Set;

import net.sourceforge.elnolin.circuspatt.ast.CircusPatternFactory;
import net.sourceforge.elnolin.circuspatt.impl.CircusPatternFactoryImpl;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.ZExprList;
import net.sourceforge.elnolin.z.ast.ZName;

/**
 * Uma funcao sintatica das obrigacoes de prova (FV, usedC, initials...): da o seu valor para um
 * argumento do tipo A como um termo do tipo R.
 */
public abstract class SyntacticFunctionApplier<A, R> {

	/**
	 * O valor da funcao para o argumento.
	 * 
	 * @throws CannotEvaluateException
	 *             se o argumento tem algo que a funcao nao sabe avaliar (um joker, por exemplo)
	 */
	public abstract R apply(A args) throws CannotEvaluateException;

	/**
	 * O conjunto dos nomes como uma extensao de conjunto de referencias a eles, em ordem
	 * alfabetica; sem nomes, o conjunto vazio.
	 */
	protected Expr transformarRepresentacaoConjuntoNomes(Set<ZName> nomes) {
		// A new factory on each call.
		CircusPatternFactory factory = new CircusPatternFactoryImpl();
		ZExprList elementos = factory.createZExprList();
		// The sort by toString fixes the element order, so equal sets of names give the same term.
		// {y, x} becomes {x, y}.
		nomes.stream().sorted(Comparator.comparing(ZName::toString))
				.forEach(nome -> elementos.add(factory.createRefExpr(nome, factory.createZExprList(), Boolean.FALSE, Boolean.FALSE)));
		return factory.createSetExpr(elementos);
	}
}
