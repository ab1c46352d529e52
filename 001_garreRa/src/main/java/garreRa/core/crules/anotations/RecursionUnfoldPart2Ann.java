package garreRa.core.crules.anotations;

import garreRa.core.LawAnswer;
import garreRa.core.crules.CRulesUtils;
import garreRa.core.util.ChildrenTermExtractor;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.circus.ast.MuAction;
import net.sourceforge.elnolin.circuspatt.ast.JokerAction;
import net.sourceforge.elnolin.zpatt.ast.Binding;
import net.sourceforge.elnolin.zpatt.ast.JokerName;

/**
 * Law Recursion Unfold, part 2: the same law folded, F(mu X @ F(X)) = mu X @ F(X), on the body
 * joker F(X) of the left side. From right to left it looks in the action for a recursion
 * mu X @ B whose unfolding is the whole action, and gives F(X) the body B and X its name.
 */
public class RecursionUnfoldPart2Ann extends RecursionUnfoldPart1Ann {

	public RecursionUnfoldPart2Ann(JokerName x, JokerAction fX, JokerAction right) {
		super(x, fX, right);
	}

	@Override
	public Set<Term> apply(CRulesUtils crUtils, Set<Binding> unificacao, Term parametro, LawAnswer resposta)
			throws Exception {
		Term acao = findOriginal(right.getName(), unificacao);
		// The search starts at the action itself and then goes down through its children.
		MuAction mu = procurarRecursao(acao, acao);
		if (mu == null)
			throw new Exception("the action is not the unfolding of a recursion inside it");
		unificacao.add(factory.createJokerActionBinding(fX, mu.getCircusAction()));
		unificacao.add(factory.createJokerNameBinding(x, mu.getName()));
		// x is settled too, so the user is not asked for the recursion name.
		return new HashSet<Term>(Arrays.asList(parametro, x));
	}

	/** The first recursion in termo, searched from the top, whose unfolding equals acao. */
	private MuAction procurarRecursao(Term termo, Term acao) {
		// The whole unfolding must be equal. Example: a -> (mu X @ a -> X) matches its inner mu X
		// @ a -> X.
		if (termo instanceof MuAction && desdobrar((MuAction) termo).equals(acao))
			return (MuAction) termo;
		// Children are searched in order, depth first; the first match wins.
		for (Term filho : ChildrenTermExtractor.extrairFilhos(termo)) {
			MuAction mu = procurarRecursao(filho, acao);
			if (mu != null)
				return mu;
		}
		return null;
	}
}
