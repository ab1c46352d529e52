package garreRa.Tactic.Principal;

import garreRa.Tactic.Excecao.LawNotFound;
import garreRa.Tactic.Util.RCell;
import garreRa.Tactic.Util.TacticAnswer;
import garreRa.core.InternalManager;

import java.util.List;

/**
 * Chamada de uma tatica salva, pelo seu nome: aplica-a a celula.
 */
public class TTatica extends TacticComponent {

	private static final long serialVersionUID = 2731386650180467216L;

	public TTatica(String nome) {
		setNome(nome);
	}

	/**
	 * @throws LawNotFound
	 *             se nao ha tatica salva com o nome
	 */
	@Override
	public TacticAnswer apply(RCell rCell, List<Object> args, InternalManager gerInterno) throws Exception, LawNotFound {
		// The lookup happens on every apply, so the saved tactic in force when the call runs is
		// used. args are ignored.
		Tatica tatica = gerInterno.getGerTaticas().retornarTatica(getNome());
		if (tatica == null)
			throw new LawNotFound("No saved tactic " + getNome());
		return tatica.apply(rCell, gerInterno);
	}

	@Override
	public String toString() {
		return "\\tactic{" + getNome() + "}";
	}
}
