/*
 * Applies the inner tactic to the first cell that InternalManager.retornarListaAcoesIde derives
 * from the current program and returns ListaUtil.headLine of the inner answers, or null when the
 * inner tactic gives null.
 */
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
 *  Applies sequential Ide rule.
 *  i.e.: S[A] = S[A ; A]
 *  
 */

public class TSemiboxIde extends TaticaUnaria {

	private static final long serialVersionUID = 2155847528968311038L;

		public TSemiboxIde(TacticComponent tatica) {
		this.setTactic(tatica);
	}
	
	public TacticAnswer apply(RCell rCell, List argMap, InternalManager gerInterno) throws Exception, Unification
	{	
		Vector listAction = new Vector();
		RCell apply = new RCell();
		
		listAction = gerInterno.retornarListaAcoesIde(rCell.getNoPrograma().getPrograma());
		
		// An empty list makes Vector.get throw ArrayIndexOutOfBoundsException; later cells are not
		// used.
		apply = (RCell)listAction.get(0);
		
		TacticAnswer respTatica = this.getTactic().apply(apply, argMap, gerInterno);
		if (respTatica == null) {
			return null;
		}
		
		Vector resposta = respTatica.getRespostas();
		
		TacticAnswer respFinal = new TacticAnswer(ListaUtil.headLine(resposta));
		return respFinal;
	}
	
	public String toString() {
		return null;
		
	}/*toString()*/
}
