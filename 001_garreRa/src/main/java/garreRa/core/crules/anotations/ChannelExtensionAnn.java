package garreRa.core.crules.anotations;

import garreRa.core.LawAnswer;
import garreRa.core.crules.CRulesUtils;
import garreRa.core.crules.UpdateVisitor;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circuspatt.ast.JokerAction;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.zpatt.ast.Binding;
import net.sourceforge.elnolin.zpatt.ast.JokerExpr;
import net.sourceforge.elnolin.zpatt.ast.JokerName;

/**
 * Laws Channel Extension 2 and 3: A2(e) on the left becomes c?x -> A2(x) on the right, on the
 * joker A2(x). It asks the user for e and x and gives A2(x) the action A2(e) with each
 * occurrence of the expression e replaced by x.
 */
public class ChannelExtensionAnn extends LawApplAnn {

	private final JokerExpr e;
	private final JokerName x;
	private final JokerAction a2X;
	private final JokerAction a2;

	public ChannelExtensionAnn(JokerExpr e, JokerName x, JokerAction a2X, JokerAction a2) {
		this.e = e;
		this.x = x;
		this.a2X = a2X;
		this.a2 = a2;
	}

	@Override
	public Set<Term> apply(CRulesUtils crUtils, Set<Binding> unificacao, Term parametro, LawAnswer resposta)
			throws Exception {
		// e and x come from the user, so they must be bound before the lookups below.
		unificacao.addAll(crUtils.getParameters(Arrays.<Term>asList(e, x), resposta));
		// x becomes a reference expression with no arguments, so it can stand where the expression
		// e stood.
		RefExpr refX = factory.createRefExpr((Name) findOriginal(x.getName(), unificacao),
				factory.createZExprList(), Boolean.FALSE, Boolean.FALSE);
		Term a2e = findOriginal(a2.getName(), unificacao);
		unificacao.add(factory.createJokerActionBinding(a2X,
				(CircusAction) UpdateVisitor.update(findOriginal(e.getName(), unificacao), refX, a2e, false)));
		// e and x are reported settled as well, since the user has already given them.
		return new HashSet<Term>(Arrays.asList(parametro, e, x));
	}
}
