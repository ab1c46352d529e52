package garreRa.Tactic.Principal;

import garreRa.Tactic.Excecao.LawNotFound;
import garreRa.Tactic.Util.RCell;
import garreRa.Tactic.Util.TacticAnswer;
import garreRa.core.InternalManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Alternativa de taticas, t1 | t2: a resposta de t1, ou, se t1 falha (nenhuma resposta, ou
 * LawNotFound), a de t2 aplicada a mesma celula.
 */
public class TAlt extends TaticaBinaria {

	private static final long serialVersionUID = 4979233412606151806L;

	public TAlt(TacticComponent esquerda, TacticComponent direita) {
		setTaticaEsquerda(esquerda);
		setTaticaDireita(direita);
	}

	@Override
	public TacticAnswer apply(RCell rCell, List<Object> args, InternalManager gerInterno) throws Exception, LawNotFound {
		TacticAnswer resposta = null;
		try {
			// t1 recebe uma copia das obrigacoes: caixas juntam as suas a lista da celula, e as de
			// um t1 que falha no meio nao devem chegar a t2
			resposta = getTaticaEsquerda().apply(new RCell(rCell.getNoPrograma(), new ArrayList<>(rCell.getOps())),
					getTaticaEsquerda().getArgumentos(), gerInterno);
		} catch (LawNotFound e) {
			// t1 nao se aplica: vale t2
		}
		if (resposta != null && !resposta.getRespostas().isEmpty())
			return resposta;
		return getTaticaDireita().apply(rCell, getTaticaDireita().getArgumentos(), gerInterno);
	}

	@Override
	public String toString() {
		return "(" + getTaticaEsquerda() + " | " + getTaticaDireita() + ")";
	}
}
