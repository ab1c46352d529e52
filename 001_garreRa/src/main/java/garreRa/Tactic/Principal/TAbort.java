package garreRa.Tactic.Principal;

import garreRa.Tactic.Excecao.Unification;
import garreRa.Tactic.Util.RCell;
import garreRa.Tactic.Util.TacticAnswer;
import garreRa.core.InternalManager;

import java.util.List;

/**
 * Tatica que aborta: interrompe a aplicacao da tatica inteira, sem resposta, e nenhuma alternativa
 * (TAlt) a recupera.
 */
public class TAbort extends TacticComponent {

	private static final long serialVersionUID = 5094837165283461760L;

	@Override
	public TacticAnswer apply(RCell rCell, List<Object> args, InternalManager gerInterno) throws Exception, Unification {
		throw new IllegalStateException("The tactic aborted (\\abort)");
	}

	@Override
	public String toString() {
		return "\\abort";
	}
}
