package garreRa.Tactic.Principal;

import garreRa.Tactic.Excecao.Unification;
import garreRa.Tactic.Util.RCell;
import garreRa.Tactic.Util.TacticAnswer;
import garreRa.core.InternalManager;

import java.util.List;
import java.util.Vector;

/**
 * Sequencia de taticas, t1 ; t2: aplica t2 a cada celula que t1 da e junta as respostas, na
 * ordem. Falha (resposta vazia) quando t1 falha ou t2 falha em todas elas.
 */
public class TSemi extends TaticaBinaria {

	private static final long serialVersionUID = -1860520616931869155L;

	public TSemi(TacticComponent esquerda, TacticComponent direita) {
		setTaticaEsquerda(esquerda);
		setTaticaDireita(direita);
	}

	@Override
	public TacticAnswer apply(RCell rCell, List<Object> args, InternalManager gerInterno) throws Exception, Unification {
		Vector<RCell> respostas = new Vector<RCell>();
		// t1 gets the cell itself, with no copy of its obligations.
		TacticAnswer primeira = getTaticaEsquerda().apply(rCell, getTaticaEsquerda().getArgumentos(), gerInterno);
		if (primeira != null)
			for (Object celula : primeira.getRespostas()) {
				// t2 runs once per cell of t1: 2 cells, each giving 3 answers, make 6 answers,
				// kept in t1's order.
				TacticAnswer segunda = getTaticaDireita().apply((RCell) celula, getTaticaDireita().getArgumentos(), gerInterno);
				// A null answer from t2 drops only that cell's branch.
				if (segunda != null)
					respostas.addAll(segunda.getRespostas());
			}
		return new TacticAnswer(respostas);
	}

	@Override
	public String toString() {
		return "(" + getTaticaEsquerda() + " ; " + getTaticaDireita() + ")";
	}
}
