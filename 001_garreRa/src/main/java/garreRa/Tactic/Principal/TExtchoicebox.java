package garreRa.Tactic.Principal;

import garreRa.Tactic.Excecao.Unification;
import garreRa.Tactic.Util.RCell;
import garreRa.Tactic.Util.TacticAnswer;
import garreRa.core.InternalManager;

import java.util.List;

import net.sourceforge.elnolin.circus.ast.ExtChoiceActionIte;
import net.sourceforge.elnolin.circus.ast.ExtChoiceProcessIte;

/**
 * Caixa da escolha externa iterada, []x : T @ A (acao ou processo), como TIntchoicebox para a interna:
 * a tatica interna refina o corpo A, e a iteracao e refeita em volta de cada resposta. Falha
 * (resposta vazia) em outro programa.
 */
public class TExtchoicebox extends TaticaUnaria {

	private static final long serialVersionUID = 4266017949960880452L;

	public TExtchoicebox(TacticComponent tatica) {
		setTactic(tatica);
	}

	@Override
	public TacticAnswer apply(RCell rCell, List<Object> args, InternalManager gerInterno) throws Exception, Unification {
		// Only the iterated forms are accepted; a binary A [] B belongs to TExternalChoice. Any
		// other program gives the empty answer, which TAlt treats as failure.
		return aplicarNoCorpo(rCell, gerInterno, ExtChoiceActionIte.class, ExtChoiceProcessIte.class);
	}

	@Override
	public String toString() {
		return "\\Extchoice " + getTactic();
	}
}
