package garreRa.Tactic.Principal;

import garreRa.Tactic.Excecao.Unification;
import garreRa.Tactic.Util.RCell;
import garreRa.Tactic.Util.TacticAnswer;
import garreRa.core.InternalManager;

import java.util.List;
import java.util.Vector;

/**
 * Tactic that runs its inner tactic only when getHideAction finds a hidden action; it returns the
 * first answer, rebuilt, or null when none is found.
 */
public class THidebox extends TaticaUnaria {

	private static final long serialVersionUID = -5066125753798761030L;

	public THidebox(TacticComponent tatica) {
		this.setTactic(tatica);
	}
	
	
	@Override
	public TacticAnswer apply(RCell rCell, List argMap,InternalManager gerInterno) throws Exception, Unification {
		
		Vector action = new Vector();
		gerInterno.verificarOperador(rCell.getNoPrograma());
		action = gerInterno.getHideAction(rCell.getNoPrograma().getPrograma());
		
		if(action.size() > 0){
			
			RCell novoRcell = (RCell) action.get(0);
			// The inner tactic gets the original cell, not the extracted one; a null or empty
			// answer makes the following lines throw.
			TacticAnswer respTatica = getTactic().apply(rCell, argMap, gerInterno);
			Vector resposta = respTatica.getRespostas();
			RCell rCellResultado = (RCell)resposta.get(0);
			RCell rCellRespostaFinal = new RCell(rCellResultado.getNoPrograma(), rCellResultado.getOps());
			Vector finalResp = new Vector();
			finalResp.add(rCellRespostaFinal);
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
