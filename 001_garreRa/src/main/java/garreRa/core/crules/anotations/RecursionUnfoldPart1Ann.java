package garreRa.core.crules.anotations;

import garreRa.core.LawAnswer;
import garreRa.core.crules.CRulesUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.MuAction;
import net.sourceforge.elnolin.circuspatt.ast.JokerAction;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.zpatt.ast.Binding;
import net.sourceforge.elnolin.zpatt.ast.JokerName;

/**
 * Law Recursion Unfold, part 1: mu X @ F(X) = F(mu X @ F(X)), on the right-hand joker. From left
 * to right it gives that joker the body F(X) with each call of X replaced by the recursion.
 */
public class RecursionUnfoldPart1Ann extends LawApplAnn {

	protected final JokerName x;
	protected final JokerAction fX;
	protected final JokerAction right;

	public RecursionUnfoldPart1Ann(JokerName x, JokerAction fX, JokerAction right) {
		this.x = x;
		this.fX = fX;
		this.right = right;
	}

	@Override
	public Set<Term> apply(CRulesUtils crUtils, Set<Binding> unificacao, Term parametro, LawAnswer resposta)
			throws Exception {
		MuAction mu = factory.createMuAction((CircusAction) findOriginal(fX.getName(), unificacao),
				(Name) findOriginal(x.getName(), unificacao));
		unificacao.add(factory.createJokerActionBinding(right, desdobrar(mu)));
		return new HashSet<Term>(Collections.singleton(parametro));
	}

	/**
	 * The body of mu with every call of mu's name replaced by mu itself. A recursion inside the
	 * body that reuses the name keeps its own calls.
	 */
	protected CircusAction desdobrar(MuAction mu) {
		return trocarChamadas(mu.getName(), mu, mu.getCircusAction());
	}
}
