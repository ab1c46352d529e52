/*
 * Applies the wrapped tactic inside a hiding node. getHideAction extracts cells from the program
 * and the first one is refined. The head line of the inner answers is then rebuilt around the
 * original program by montarRespostaUnaria. An empty extraction gives null.
 */
package garreRa.Tactic.Principal;

import garreRa.Tactic.Excecao.Unification;
import garreRa.Tactic.Util.ListaUtil;
import garreRa.Tactic.Util.RCell;
import garreRa.Tactic.Util.TacticAnswer;
import garreRa.core.InternalManager;

import java.util.List;
import java.util.Vector;

public class THidebox extends TaticaUnaria {

	private static final long serialVersionUID = -5066125753798761030L;

	public THidebox(TacticComponent tatica) {
		this.setTactic(tatica);
	}
	
	
	@Override
	public TacticAnswer apply(RCell rCell, List argMap,InternalManager gerInterno) throws Exception, Unification {
		
		Vector action = new Vector();
		// The list returned here is not used; getHideAction below reads the same program node.
		gerInterno.verificarOperador(rCell.getNoPrograma());
		action = gerInterno.getHideAction(rCell.getNoPrograma().getPrograma());
		
		if(action.size() > 0){
			
			RCell novoRcell = (RCell) action.get(0);
			// The inner tactic gets the extracted cell; a null answer is returned as null.
			TacticAnswer respTatica = getTactic().apply(novoRcell, argMap, gerInterno);
			if (respTatica == null) {
				return null;
			}
			Vector resposta = respTatica.getRespostas();
			// null goes where TGuardbox passes its kept term, so no extra term is supplied for the
			// rebuild.
			Vector finalResp = gerInterno.montarRespostaUnaria(null, ListaUtil.headLine(resposta), rCell.getNoPrograma().getPrograma());
			TacticAnswer respostaTatica = new TacticAnswer(finalResp);
			return respostaTatica;
		}	
		return null;
	}

	@Override
	public String toString() {
		return null;
	}

}
