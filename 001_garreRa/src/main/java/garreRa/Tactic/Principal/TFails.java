/*
 * Runs the wrapped tactic only to test whether it gives an answer. It then applies TFail to the
 * original cell when it did, and TSkip when it returned null. The shared flag
 * GerenciadorTaticas.controlTFails is raised before the inner tactic runs and lowered just before
 * returning.
 */
package garreRa.Tactic.Principal;

import garreRa.Tactic.Excecao.Unification;
import garreRa.Tactic.Util.GerenciadorTaticas;
import garreRa.Tactic.Util.RCell;
import garreRa.Tactic.Util.TacticAnswer;
import garreRa.core.InternalManager;

import java.util.List;
import java.util.Vector;

public class TFails extends TaticaUnaria {
	
	private static final long serialVersionUID = 7534425796208697164L;

	public TFails(TacticComponent tatica){
		setTactic(tatica);
	}
	

	@Override
	public TacticAnswer apply(RCell rCell, List argMap,InternalManager gerInterno) throws Exception, Unification {

		
		TacticComponent tComp = null;
		GerenciadorTaticas.controlTFails = true;
		Vector respTFails = new Vector();
		TacticAnswer respFinal = null;
		// Only whether this is null matters; the inner answer's contents are not used.
		TacticAnswer respTat = getTactic().apply(rCell, argMap, gerInterno);
		if(respTat != null){
			Vector resposta = respTat.getRespostas();
			tComp = new TFail();
		}else{
			tComp = new TSkip();
		}
		
		TacticAnswer respostaFinal = tComp.apply(rCell, argMap, gerInterno);
		if(respostaFinal != null){
			Vector respostas = respostaFinal.getRespostas();
			// Only the first answer is kept, copied into a new RCell with the same node and
			// obligations. An empty vector or a "" first entry still yields an answer, holding an
			// empty vector.
			if(!respostas.isEmpty() && respostas.size() > 0 && !respostas.get(0).equals("")){
				RCell rCellResp = (RCell)respostas.get(0);
				
				rCellResp = new RCell(rCellResp.getNoPrograma(), rCellResp.getOps());
				respTFails.add(rCellResp);
			}
			respFinal = new TacticAnswer(respTFails);
		}
		GerenciadorTaticas.controlTFails = false;
		return respFinal;
	}


	@Override
	public String toString(){
		return null;
	}

}
