package garreRa.Tactic.Principal;

import garreRa.Tactic.Excecao.Unification;
import garreRa.Tactic.Util.ListaUtil;
import garreRa.Tactic.Util.RCell;
import garreRa.Tactic.Util.TacticAnswer;
import garreRa.core.InternalManager;

import java.util.List;
import java.util.Vector;

/** 
 * 
 * A tatica recebe um identificador (um nome de processo) e aplica em uma parte de sua acao.
 * 
 * */
public class TInterleavboxIde extends TaticaUnaria {

	private static final long serialVersionUID = -7709013192348192894L;

	public TInterleavboxIde(TacticComponent tatica) {
		this.setTactic(tatica);
	}

	@Override
	public TacticAnswer apply(RCell rCell, List argMap, InternalManager gerInterno) throws Exception, Unification {

		Vector listAction = new Vector();
		RCell apply = new RCell();
		listAction = gerInterno.retornarListaAcoesIde(rCell.getNoPrograma().getPrograma());
		// Only the first action is refined; an empty list throws here, and a null inner answer
		// is passed on as failure.
		apply = (RCell)listAction.get(0);		
		TacticAnswer respTatica = getTactic().apply(apply, argMap, gerInterno);
		if (respTatica == null) {
			return null;
		}
		Vector resposta = respTatica.getRespostas();
		// headLine keeps the first answer, so any other alternatives from the inner tactic are
		// dropped.
		TacticAnswer respFinal = new TacticAnswer(ListaUtil.headLine(resposta));
		return respFinal;
	}

	@Override
	public String toString() {
		return null;
	}
	
}
