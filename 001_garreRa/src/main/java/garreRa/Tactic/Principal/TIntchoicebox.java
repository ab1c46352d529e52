/*
 * Refines the first action that retornarListaAcoesIde lists for the program, using the wrapped
 * tactic. It answers with ListaUtil.headLine of the results. The original program is not rebuilt
 * around the answer, so the result holds the refined part alone.
 */
package garreRa.Tactic.Principal;

import garreRa.Tactic.Excecao.Unification;
import garreRa.Tactic.Util.ListaUtil;
import garreRa.Tactic.Util.RCell;
import garreRa.Tactic.Util.TacticAnswer;
import garreRa.core.InternalManager;

import java.util.List;
import java.util.Vector;

public class TIntchoicebox extends TaticaUnaria {

	private static final long serialVersionUID = 5111523110519803263L;
	
	public TIntchoicebox(TacticComponent tacticLeft) {
		this.setTactic(tacticLeft);
	}

	@Override
	public TacticAnswer apply(RCell rCell, List argMap, InternalManager gerInterno) throws Exception, Unification {
		
		Vector listAction = new Vector();
		RCell apply = new RCell();
		listAction = gerInterno.retornarListaAcoesIde(rCell.getNoPrograma().getPrograma());
		// An empty list from retornarListaAcoesIde throws here; a null answer from the inner
		// tactic is passed on as failure.
		apply = (RCell)listAction.get(0);
		TacticAnswer respTatica = getTactic().apply(apply, argMap, gerInterno);
		if (respTatica == null) {
			return null;
		}
		Vector resposta = respTatica.getRespostas();
		// Unlike THidebox, headLine's result goes into the answer directly, without
		// montarRespostaUnaria.
		TacticAnswer respFinal = new TacticAnswer(ListaUtil.headLine(resposta)); 
		return respFinal;
	}
	
	@Override
	public String toString() {
		return null;
	}

}
