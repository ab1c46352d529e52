package garreRa.core.crules.anotations;

import garreRa.core.LawAnswer;
import garreRa.core.crules.CRulesUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.circus.ast.SchExprAction;
import net.sourceforge.elnolin.circuspatt.ast.JokerAction;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.zpatt.ast.Binding;
import net.sourceforge.elnolin.zpatt.ast.JokerExpr;

/**
 * Law Schema Conjunction Conversion: the schema action Op1 and Op2 is refined by the sequence of
 * the schema actions Op1 ; Op2, which this annotation gives to the right-hand joker.
 */
public class ConjuctionConversionAnn extends LawApplAnn {

	/**
	 * Protected so that CompositionConversationAnn can read the same bound schemas.
	 */
	protected final JokerExpr op1;
	protected final JokerExpr op2;
	private final JokerAction right;

	public ConjuctionConversionAnn(JokerExpr op1, JokerExpr op2, JokerAction right) {
		this.op1 = op1;
		this.op2 = op2;
		this.right = right;
	}

	@Override
	public Set<Term> apply(CRulesUtils crUtils, Set<Binding> unificacao, Term parametro, LawAnswer resposta)
			throws Exception {
		// Each schema expression is wrapped as a schema action so that it can sit in a sequence.
		SchExprAction acao1 = factory.createSchExprAction((Expr) findOriginal(op1.getName(), unificacao));
		SchExprAction acao2 = factory.createSchExprAction((Expr) findOriginal(op2.getName(), unificacao));
		// The list order is the execution order: Op1 runs before Op2.
		unificacao.add(factory.createJokerActionBinding(right, factory.createSeqAction(Arrays.asList(acao1, acao2))));
		return new HashSet<Term>(Collections.singleton(parametro));
	}
}
