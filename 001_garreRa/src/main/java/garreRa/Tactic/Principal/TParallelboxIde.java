/*
 * Applies the inner tactic to the first cell that InternalManager.retornarListaAcoes derives from
 * the current program and returns ListaUtil.headLine of the inner answers. A null inner answer is
 * passed back as null.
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
 * file: TParallelboxIde.java
 * 
 * description: Applies parallely Ide rule.
 *              i.e.: C[A] = C[A || A]
 * 
 **************************************************************************
 */

public class TParallelboxIde extends TaticaUnaria {

	private static final long serialVersionUID = 6763712529466019394L;
	
	public TParallelboxIde(TacticComponent tComp) {
		this.setTactic(tComp);
	}
	
	public TacticAnswer apply(RCell rCell, List argMap, InternalManager gerInterno) throws Exception, Unification
	{	
		Vector listAction = new Vector();
		RCell apply = new RCell();
		
		listAction = gerInterno.retornarListaAcoes(rCell.getNoPrograma().getPrograma());
		
		// An empty list makes Vector.get throw ArrayIndexOutOfBoundsException here; any cells
		// after the first are ignored.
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
