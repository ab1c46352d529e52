/*
 * Guards an inner tactic with the internal manager's operator check and passes its answers through
 * in new cells. The whole input cell goes to the inner tactic, and the answer keeps each result's
 * program and obligations unchanged.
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

public class TValbox extends TaticaUnaria {
	
	private static final long serialVersionUID = -2238631297306962247L;

	public TValbox(TacticComponent tatica) {
		setTactic(tatica);
	}
	
	@Override
	public TacticAnswer apply(RCell rCell, List argMap, InternalManager gerInterno) throws Exception, Unification  {
		NoPrograma programa = rCell.getNoPrograma();
		rCell.getOps();
		TacticAnswer respFinal = null;
		Vector respostas = new Vector<>();
		List<Term> termos = gerInterno.verificarOperador(programa);
		// A non-empty list from verificarOperador is the only condition; with zero terms the inner
		// tactic is never called and null comes back.
		if (termos.size() > 0) {
			TacticAnswer respTat = getTactic().apply(rCell, argMap, gerInterno);
			// An inner tactic that returns null means this tactic is not applicable either.
			if (respTat == null) {
				return respFinal;
			}
			Vector resposta = respTat.getRespostas();
			for (int i = 0; i < resposta.size(); i++) {
				RCell rCellResposta = (RCell) resposta.elementAt(i);
				NoPrograma programaResposta = rCellResposta.getNoPrograma();
				// Each answer cell is copied into a new RCell with the same program and ops, so
				// the returned answer holds cell objects of its own.
				RCell rCellVar = new RCell(programaResposta, rCellResposta.getOps());
				respostas.addElement(rCellVar);
			}
			respFinal = new TacticAnswer(respostas);
			return respFinal;
		} 
		return respFinal;
	}

	@Override
	public String toString() {
		return null;
	}

}
