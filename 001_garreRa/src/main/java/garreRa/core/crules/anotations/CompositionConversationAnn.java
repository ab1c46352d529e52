package garreRa.core.crules.anotations;

import garreRa.core.LawAnswer;
import garreRa.core.crules.CRulesUtils;

import java.util.Arrays;
import java.util.Set;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.circuspatt.ast.JokerAction;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.impl.NegExprImpl;
import net.sourceforge.elnolin.zpatt.ast.Binding;
import net.sourceforge.elnolin.zpatt.ast.JokerExpr;
import net.sourceforge.elnolin.zpatt.ast.JokerPred;

/**
 * Law Schema Composition Conversion: the schema action Op1 ⨾ Op2 is refined by Op1 ; Op2. Besides
 * the right-hand joker (as ConjuctionConversionAnn), it gives the proviso pred1 what the
 * refinement needs: after Op1, from a state where the composition is defined, Op2 is defined,
 * that is, pre(Op1 ⨾ Op2) ⇒ ¬ pre(Op1 ⨾ ¬ pre Op2), written as ¬ pre(Op1 ⨾ Op2) ∨ ¬ pre(Op1 ⨾ ¬ pre Op2).
 */
public class CompositionConversationAnn extends ConjuctionConversionAnn {

	private final JokerPred pred1;

	public CompositionConversationAnn(JokerExpr op1, JokerExpr op2, JokerAction right, JokerPred pred1) {
		super(op1, op2, right);
		this.pred1 = pred1;
	}

	@Override
	public Set<Term> apply(CRulesUtils crUtils, Set<Binding> unificacao, Term parametro, LawAnswer resposta)
			throws Exception {
		// super binds right to Op1 ; Op2 first, and its result is returned unchanged.
		Set<Term> result = super.apply(crUtils, unificacao, parametro, resposta);
		Expr esquema1 = (Expr) findOriginal(op1.getName(), unificacao);
		Expr esquema2 = (Expr) findOriginal(op2.getName(), unificacao);
		// The factory has no createNegExpr: the node is made by create, as the library allows.
		Expr naoPre2 = (Expr) new NegExprImpl().create(new Object[] { factory.createPreExpr(esquema2) });
		// First disjunct: the composition is not defined.
		Pred indefinida = naoPre(esquema1, esquema2);
		// Second disjunct: Op1 reaches no state outside pre Op2.
		Pred semFalha = naoPre(esquema1, naoPre2);
		unificacao.add(factory.createJokerPredBinding(pred1, factory.createOrPred(Arrays.asList(indefinida, semFalha))));
		return result;
	}

	/** ¬ pre(a ⨾ b). */
	private Pred naoPre(Expr a, Expr b) {
		// pre applies to the composition of a and b, and the negation to the resulting predicate.
		return factory.createNegPred(factory.createExprPred(factory.createPreExpr(factory.createCompExpr(Arrays.asList(a, b)))));
	}
}
