package garreRa.core.opsdischarge.syntacticfunctions;

import java.util.HashSet;
import java.util.Set;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.base.util.UnsupportedAstClassException;
import net.sourceforge.elnolin.base.visitor.TermVisitor;
import net.sourceforge.elnolin.base.visitor.VisitorUtils;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.Communication;
import net.sourceforge.elnolin.circus.visitor.CommunicationVisitor;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.ZName;

/**
 * A funcao sintatica usedC: os canais que uma acao usa.
 */
public class UsedChannelsApplier extends SyntacticFunctionApplier<CircusAction, Expr> implements TermVisitor<Void>,
		CommunicationVisitor<Void> {

	/**
	 * Instance state, cleared on each call; one applier must not serve two calls at once.
	 */
	private final Set<ZName> canais = new HashSet<ZName>();

	@Override
	public Expr apply(CircusAction acao) throws CannotEvaluateException {
		return transformarRepresentacaoConjuntoNomes(getUsedChannels(acao));
	}

	/**
	 * Os canais das comunicacoes escritas na acao; as acoes que ela chama nao sao abertas.
	 * 
	 * @throws CannotEvaluateException
	 *             se o canal de uma comunicacao nao e um nome (um joker, por exemplo)
	 */
	public Set<ZName> getUsedChannels(CircusAction acao) throws CannotEvaluateException {
		// Without this, channels of an earlier action would carry into this result.
		canais.clear();
		try {
			acao.accept(this);
		} catch (UnsupportedAstClassException e) {
			throw new CannotEvaluateException(e);
		}
		// A copy, so the next call's clear does not change the returned set.
		return new HashSet<ZName>(canais);
	}

	@Override
	public Void visitTerm(Term termo) {
		// Visits every child. A call action's body is not part of it, so called actions add
		// nothing.
		VisitorUtils.visitTerm(this, termo);
		return null;
	}

	@Override
	public Void visitCommunication(Communication comunicacao) {
		// getZName fails when the channel is not a plain name; getUsedChannels reports that as
		// CannotEvaluateException.
		canais.add(comunicacao.getChannelExpr().getZName());
		return null;
	}
}
