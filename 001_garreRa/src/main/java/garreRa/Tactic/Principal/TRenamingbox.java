/*
 * A unary tactic whose apply returns null for every cell, argument list and manager it receives,
 * which callers such as TSuccs read as an answer with no results. It declares no constructor, so
 * this class sets no inner tactic.
 */
package garreRa.Tactic.Principal;

import garreRa.Tactic.Excecao.Unification;
import garreRa.Tactic.Util.RCell;
import garreRa.Tactic.Util.TacticAnswer;
import garreRa.core.InternalManager;

import java.util.List;

/*************************************************************************
 *
 *   file: TRenamingbox.java
 *
 *   description: Applies renamingbox refinement law.
 *
 **************************************************************************
 */

public class TRenamingbox extends TaticaUnaria {
	
	private static final long serialVersionUID = -1473866331186767102L;

	public TacticAnswer apply(RCell rCell, List argMap, InternalManager gerInterno) throws Exception, Unification
	{
		return null;
	}/*  apply()  */

	public String toString() {
		return null;
		
	}/*toString()*/

}
