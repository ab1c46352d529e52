package garreRa.Tactic.Principal;

import garreRa.Tactic.Excecao.Unification;
import garreRa.Tactic.Util.ListaUtil;
import garreRa.Tactic.Util.RCell;
import garreRa.Tactic.Util.TacticAnswer;
import garreRa.core.InternalManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.circus.ast.ExtChoiceAction;
import net.sourceforge.elnolin.circus.ast.ExtChoiceProcess;

/**
 * Caixa da escolha externa, A [] B (acoes ou processos), como TInternalChoice para a interna: a
 * tatica da esquerda refina A e a da direita B, e a escolha e refeita com cada par de respostas.
 * Falha (resposta vazia) em outro programa ou quando um dos lados falha.
 */
public class TExternalChoice extends TaticaBinaria {

	private static final long serialVersionUID = 1747352213617404367L;

	public TExternalChoice(TacticComponent esquerda, TacticComponent direita) {
		setTaticaEsquerda(esquerda);
		setTaticaDireita(direita);
	}

	@Override
	public TacticAnswer apply(RCell rCell, List<Object> args, InternalManager gerInterno) throws Exception, Unification {
		Term programa = rCell.getNoPrograma().getPrograma();
		Vector<RCell> respostas = new Vector<RCell>();
		if (!(programa instanceof ExtChoiceAction || programa instanceof ExtChoiceProcess))
			return new TacticAnswer(respostas);
		// The two sides come as cells, left first, and only their programs are used. Each side
		// starts from its own copy of the input's obligations.
		Vector<?> lados = gerInterno.retornarListaAcoes(programa);
		// cada lado com uma copia das obrigacoes, as quais as leis juntam as suas
		TacticAnswer esquerda = getTaticaEsquerda().apply(new RCell(((RCell) lados.get(0)).getNoPrograma(),
				new ArrayList<>(rCell.getOps())), getTaticaEsquerda().getArgumentos(), gerInterno);
		// The right tactic runs even when the left one gave nothing. An exception from either side
		// propagates.
		TacticAnswer direita = getTaticaDireita().apply(new RCell(((RCell) lados.get(1)).getNoPrograma(),
				new ArrayList<>(rCell.getOps())), getTaticaDireita().getArgumentos(), gerInterno);
		// A null answer from either side fails the box. An empty one does too, since the product
		// below is then empty.
		if (esquerda == null || direita == null)
			return new TacticAnswer(respostas);
		Vector<Vector<?>> lista = new Vector<Vector<?>>();
		lista.add(esquerda.getRespostas());
		lista.add(direita.getRespostas());
		// Each pair of answers gives one rebuilt choice: with 2 answers on the left and 3 on the
		// right, 6 cells result, left answers varying slowest.
		for (Object par : ListaUtil.distributedCartesianProduct(lista))
			respostas.add(gerInterno.montarRespostaBinaria((RCell) ((Vector<?>) par).get(0), (RCell) ((Vector<?>) par).get(1), programa));
		return new TacticAnswer(respostas);
	}

	@Override
	public String toString() {
		return "(" + getTaticaEsquerda() + " \\extchoice " + getTaticaDireita() + ")";
	}
}
