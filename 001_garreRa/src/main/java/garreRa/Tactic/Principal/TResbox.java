/*
 * Refines a program for which the internal manager's verificarOperador returns a non-empty term
 * list. The inner tactic is applied to the whole cell, and its answers are rebuilt by
 * montarRespostaPrefixing around the second term of that list. An empty term list gives null.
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

/*************************************************************************
 *
 *   file: TResbox.java
 *
 *   description: Applies resbox refinement law.
 *
 **************************************************************************
 */
public class TResbox extends TaticaUnaria {

	private static final long serialVersionUID = -5703454561751954196L;

	public TResbox(TacticComponent tComp) {
		this.setTactic(tComp);
	}
	
	public TacticAnswer apply(RCell rCell, List argMap, InternalManager gerInterno) throws Exception, Unification
	{
		NoPrograma programa = rCell.getNoPrograma();
		TacticAnswer respFinal = null;
			
		List<Term> termos = gerInterno.verificarOperador(programa);
		
		if(termos.size() > 0) 
		{
			TacticAnswer respTat = this.getTactic().apply(rCell, argMap, gerInterno);
			// An inner tactic that returns null means this tactic does not apply.
			if (respTat == null) {
				return respFinal;
			}
			Vector resposta = respTat.getRespostas();
			
			// Index 1 selects the second term; a list holding a single term makes this get throw
			// IndexOutOfBoundsException.
			Term term = termos.get(1);
			
			Vector resp = gerInterno.montarRespostaPrefixing(term, resposta);
			
			respFinal = new TacticAnswer(resp);
		}
		
		
		return respFinal;
	}/*  apply()  */

	public String toString() {
		return null;
		
	}/*toString()*/
}
