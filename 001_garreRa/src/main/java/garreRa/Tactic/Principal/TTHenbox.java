/*
 * Applies an inner tactic underneath a prefixing action and rebuilds the prefix around each
 * result. apply checks that the cell's program is a PrefixingAction and wraps its action body in a
 * new cell that keeps the input's ops. It runs the inner tactic given to the constructor on that
 * cell and returns one rebuilt prefix cell per inner answer. Any other program, or a null inner
 * answer, gives null.
 */
package garreRa.Tactic.Principal;

import garreRa.Tactic.Excecao.Unification;
import garreRa.Tactic.Util.RCell;
import garreRa.Tactic.Util.TacticAnswer;
import garreRa.core.InternalManager;
import garreRa.core.NoPrograma;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.Communication;
import net.sourceforge.elnolin.circus.ast.PrefixingAction;

public class TTHenbox extends TaticaUnaria {

	private static final long serialVersionUID = 8856504477324944240L;

	public TTHenbox(TacticComponent tatica) {
		setTactic(tatica);
	}
	
	@Override
	public TacticAnswer apply(RCell rCell, List argMap, InternalManager gerInterno) throws Exception, Unification  {
		NoPrograma programa = rCell.getNoPrograma();
		TacticAnswer respFinal = null;
		Vector respostas = new Vector<>();
		List<RCell> rCellapply = new ArrayList<>();
		Communication com = null;
		PrefixingAction pref = null;
		RCell rcellFinal = new RCell();
		// Only prefixing actions are handled; for any other term the method falls through to
		// return null.
		if(rCell.getNoPrograma().getPrograma() instanceof PrefixingAction) {
		pref = (PrefixingAction) rCell.getNoPrograma().getPrograma();	
		NoPrograma programaEntrada = new NoPrograma(pref.getCircusAction());
		RCell rcell = new RCell(programaEntrada, rCell.getOps());
		rCellapply.add(rcell);
		com = pref.getCommunication();
		
			RCell rCell2 = rCellapply.get(0);

			TacticAnswer respTat = getTactic().apply(rCell2, argMap, gerInterno);
			if (respTat != null) {
				Vector resposta = respTat.getRespostas();
				// If the inner answer holds no cells, respFinal is never assigned and the method
				// returns null, just as when the inner tactic fails.
				for (int j = 0; j < resposta.size(); j++) {
					RCell rCellResposta = (RCell) resposta.elementAt(j);
					NoPrograma programaResposta = rCellResposta.getNoPrograma();
					// Each answer gets its own copy of the input prefix node, holding its own action.
					PrefixingAction preEntrada = (PrefixingAction) rCell.getNoPrograma().getPrograma();
					PrefixingAction preFinal = (PrefixingAction) preEntrada.create(preEntrada.getChildren());
					CircusAction acao = (CircusAction) rCellResposta.getNoPrograma().getPrograma();			
					preFinal.setCircusAction(acao);
					NoPrograma programaFinal = new NoPrograma(preFinal);
					rcellFinal = new RCell(programaFinal);
					programaResposta = rcellFinal.getNoPrograma();
					// The obligations come from the inner answer, whose input cell started from
					// the original ops, so whatever the inner tactic added is kept.
					RCell rCellVar = new RCell(programaResposta, rCellResposta.getOps());
					respostas.addElement(rCellVar);
					respFinal = new TacticAnswer(respostas);
				}
				return respFinal;
				
			}
		
	}
	return respFinal;
	}

	@Override
	public String toString() {
		return null;
	}

}
