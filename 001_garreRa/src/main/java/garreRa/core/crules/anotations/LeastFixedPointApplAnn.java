package garreRa.core.crules.anotations;

import garreRa.core.LawAnswer;
import garreRa.core.crules.CRulesUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.circuspatt.ast.JokerAction;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.zpatt.ast.Binding;
import net.sourceforge.elnolin.zpatt.ast.JokerName;

/**
 * Law Recursion Least Fixed Point: mu X @ F(X) is refined by Y provided F(Y) is refined by Y, on
 * the joker Y. It asks the user for Y and gives the joker f(Y) of the proviso the body F(X) with
 * each call of X replaced by Y, except in a recursion of the body that binds X again.
 */
public class LeastFixedPointApplAnn extends LawApplAnn {

	private final JokerName x;
	private final JokerAction fX;
	private final JokerAction right;
	private final JokerAction fY;

	public LeastFixedPointApplAnn(JokerName x, JokerAction fX, JokerAction right, JokerAction fY) {
		this.x = x;
		this.fX = fX;
		this.right = right;
		this.fY = fY;
	}

	@Override
	public Set<Term> apply(CRulesUtils crUtils, Set<Binding> unificacao, Term parametro, LawAnswer resposta)
			throws Exception {
		unificacao.addAll(crUtils.getParameters(Collections.singletonList(parametro), resposta));
		Term y = findOriginal(right.getName(), unificacao);
		Term corpo = findOriginal(fX.getName(), unificacao);
		unificacao.add(factory.createJokerActionBinding(fY, trocarChamadas((Name) findOriginal(x.getName(), unificacao), y, corpo)));
		return new HashSet<Term>(Collections.singleton(parametro));
	}
}
