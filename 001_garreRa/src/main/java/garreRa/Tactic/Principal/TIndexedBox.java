/*
 * Applies the wrapped tactic to an indexed process once verificarPrograma accepts the program.
 * retornarAcoesIndexedProcess supplies cells, and the first one is refined. The inner tactic's
 * answers become the result as they are, and a null answer passes through. A program that fails
 * the check raises LawNotFound instead of returning null.
 */
package garreRa.Tactic.Principal;

import garreRa.Tactic.Excecao.LawNotFound;
import garreRa.Tactic.Excecao.Unification;
import garreRa.Tactic.Util.RCell;
import garreRa.Tactic.Util.TacticAnswer;
import garreRa.core.InternalManager;
import garreRa.core.util.POLog;
import garreRa.util.OPTipos;
import garreRa.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import net.sourceforge.elnolin.zpatt.ast.Sequent;

public class TIndexedBox extends TaticaUnaria {
	
	private static final long serialVersionUID = 3452048206809638358L;

	public TIndexedBox(TacticComponent tatica) {
		this.setTactic(tatica);
	}

	@Override
	public TacticAnswer apply(RCell rCell, List argMap, InternalManager gerInterno) throws Exception, Unification {
		List<Pair<Pair<Sequent,Sequent>,Pair<OPTipos,POLog>>> ops = new ArrayList<Pair<Pair<Sequent,Sequent>,Pair<OPTipos,POLog>>>();
		Vector respTatica = new Vector();
		Vector action = new Vector();
		ops = rCell.getOps();
		
		if(gerInterno.verificarPrograma(rCell.getNoPrograma().getPrograma())){
			
			action = gerInterno.retornarAcoesIndexedProcess(rCell.getNoPrograma());
			// The returned vector must be non-empty, since get(0) throws otherwise.
			RCell novoRcell = (RCell)action.get(0);
			TacticAnswer respostaTatica = getTactic().apply(novoRcell, argMap, gerInterno);
			if(respostaTatica == null){
				return null;
			}
			// The answers of the inner tactic are added one by one, so the result holds RCells.
			respTatica.addAll(respostaTatica.getRespostas());		
			TacticAnswer resposta = new TacticAnswer(respTatica);
			return resposta;
		}else{
			// The message is fixed, so callers can tell this case apart only by the exception
			// type.
			throw new LawNotFound("erro");
		}
	}

	@Override
	public String toString() {
		return null;
	}
}
