package garreRa.core.opsdischarge.syntacticfunctions;

import java.util.HashSet;
import java.util.Set;

import net.sourceforge.elnolin.base.util.UnsupportedAstClassException;
import net.sourceforge.elnolin.circus.ast.Action1;
import net.sourceforge.elnolin.circus.ast.Action2;
import net.sourceforge.elnolin.circus.ast.BasicAction;
import net.sourceforge.elnolin.circus.ast.CallAction;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.CircusCommand;
import net.sourceforge.elnolin.circus.ast.CircusGuardedCommand;
import net.sourceforge.elnolin.circus.ast.HideAction;
import net.sourceforge.elnolin.circus.ast.MuAction;
import net.sourceforge.elnolin.circus.ast.PrefixingAction;
import net.sourceforge.elnolin.circus.ast.SchExprAction;
import net.sourceforge.elnolin.circus.ast.SeqAction;
import net.sourceforge.elnolin.circus.ast.VarDeclCommand;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.ZName;

/**
 * A funcao sintatica initials: os canais com que uma acao pode comecar.
 */
public class InitialsApplier extends SyntacticFunctionApplier<CircusAction, Expr> {

	/** As variaveis das recursoes abertas: chama-las nao comeca nada novo. */
	private final Set<ZName> variaveisMu = new HashSet<ZName>();

	@Override
	public Expr apply(CircusAction acao) throws CannotEvaluateException {
		// Returned as a set extension in alphabetical order.
		return transformarRepresentacaoConjuntoNomes(getInitials(acao));
	}

	/**
	 * Os canais com que a acao pode comecar: o canal de um prefixo; os de A em A ; B, ou os de B
	 * quando A nao comunica; os dos dois lados das escolhas e paralelismos; os de cada ramo de um
	 * if; nenhum nas acoes basicas, comandos e esquemas.
	 * 
	 * @throws CannotEvaluateException
	 *             numa acao com esconderijo, numa chamada de acao (uma recursao fora) ou num joker
	 */
	public Set<ZName> getInitials(CircusAction acao) throws CannotEvaluateException {
		// Hiding, and a call to an action that is not an open recursion variable, reach the
		// exception at the end.
		try {
			// The empty default is the answer for basic actions, commands and schema actions.
			Set<ZName> result = new HashSet<ZName>();
			if (acao instanceof PrefixingAction)
				result.add(((PrefixingAction) acao).getCommunication().getChannelExpr().getZName());
			else if (acao instanceof SeqAction) {
				// For A ; B, B counts only when A has no initials: Skip ; c -> Skip gives {c}.
				result = getInitials(((Action2) acao).getLeftAction());
				if (result.isEmpty())
					result = getInitials(((Action2) acao).getRightAction());
			} else if (acao instanceof Action2) {
				// Each recursive call returns a new set, so adding the right side changes no other
				// result.
				result = getInitials(((Action2) acao).getLeftAction());
				result.addAll(getInitials(((Action2) acao).getRightAction()));
			} else if (acao instanceof MuAction) {
				// The variable is open only while its body is evaluated. A call to it inside adds
				// nothing; the same call outside throws.
				variaveisMu.add(((MuAction) acao).getZName());
				result = getInitials(((MuAction) acao).getCircusAction());
				variaveisMu.remove(((MuAction) acao).getZName());
			} else if (acao instanceof Action1 && !(acao instanceof HideAction))
				result = getInitials(((Action1) acao).getCircusAction());
			else if (acao instanceof VarDeclCommand)
				result = getInitials(((VarDeclCommand) acao).getCircusAction());
			else if (acao instanceof CircusGuardedCommand)
				for (CircusAction ramo : ((CircusGuardedCommand) acao).getGuardedActionList())
					result.addAll(getInitials(ramo));
			else if (!(acao instanceof BasicAction || acao instanceof CircusCommand || acao instanceof SchExprAction
					|| acao instanceof CallAction && variaveisMu.contains(((CallAction) acao).getZName())))
				throw new CannotEvaluateException("initials: nao avalia " + acao);
			return result;
		} catch (UnsupportedAstClassException e) {
			throw new CannotEvaluateException(e);
		}
	}
}
