package garreRa.Tactic.Principal;

import garreRa.Tactic.Excecao.Unification;
import garreRa.Tactic.Util.RCell;
import garreRa.Tactic.Util.TacticAnswer;
import garreRa.core.InternalManager;

import java.util.List;
import java.util.Vector;

/**
 * 
 * Empty tactic
 * This tactic returns a list of RCells with only one element, which is the own RCell.
 *
 */

public class TSkip extends TacticComponent {

	private static final long serialVersionUID = 2325257402583318670L;

	public String toString() {
		return null;
		
	}/*toString()*/

	/**
	 * Never changes the program; returns a copy of the input cell with the same proof obligations
	 * as the only answer.
	 */
	@Override
	public TacticAnswer apply(RCell rCell, List argMap,
			InternalManager gerInterno) throws Exception, Unification 
	{	
		Vector respostaTatica = new Vector();
		
		//Using Sequence Of RCells
		RCell rCellResposta = new RCell(rCell.getNoPrograma(), rCell.getOps());
		
		respostaTatica.add(rCellResposta);
		
		TacticAnswer respostaFinal = new TacticAnswer(respostaTatica);
		
		return respostaFinal;
	}

}
