/*
 * Refines the guarded part of a node. verificarOperador splits the program node into terms, and
 * the inner tactic runs on a cell built from the first term. montarRespostaUnaria then wraps the
 * answers with the second term back around the original program. A node that yields no terms gives
 * null.
 */
package garreRa.Tactic.Principal;

import garreRa.Tactic.Excecao.Unification;
import garreRa.Tactic.Util.RCell;
import garreRa.Tactic.Util.TacticAnswer;
import garreRa.core.InternalManager;
import garreRa.core.NoPrograma;

import java.util.List;
import java.util.Vector;

import net.sourceforge.elnolin.base.ast.Term;

public class TGuardbox extends TaticaUnaria {

	private static final long serialVersionUID = -2242399899904841531L;

	public TGuardbox(TacticComponent tatica){
		this.setTactic(tatica);
	}
	
	
	@Override
	public TacticAnswer apply(RCell rCell, List argMap, InternalManager gerInterno) throws Exception, Unification {
		
		NoPrograma programaInicial = rCell.getNoPrograma();
		TacticAnswer respFinal = null;
		// Index 0 is the part to refine and index 1 is the part kept, so a non-empty list must
		// hold at least two terms.
		List<Term> termos = gerInterno.verificarOperador(programaInicial);
		
		if(termos.size() > 0){ // Teste para ver se o operador da acao e uma Guard
		
			// rCell's obligations are not passed to this new cell.
			NoPrograma novoP = new NoPrograma(termos.get(0));
			RCell novoRcell = new RCell(novoP);
			// A null answer from the inner tactic is passed on as a failure.
			TacticAnswer respTat = getTactic().apply(novoRcell, argMap, gerInterno);
			if(respTat == null){
				return null;
			}
			Vector resposta = respTat.getRespostas();
			Vector resp = gerInterno.montarRespostaUnaria(termos.get(1), resposta, programaInicial.getPrograma());
			respFinal = new TacticAnswer(resp);	
		}
		return respFinal;
		
	}

	@Override
	public String toString() {
		return null;
	}
	
}
