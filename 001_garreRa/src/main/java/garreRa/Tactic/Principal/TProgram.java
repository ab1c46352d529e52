/*
 * Applies each tactic of its list to the process paragraph whose name matches that tactic's name,
 * among the paragraphs the internal manager returns for the current program. Before each
 * application it publishes the paragraph and its name to static fields of GerenciadorTaticas and
 * resets control to 0, so code that reads them during that tactic sees the current process. Only
 * the first answer of each tactic is kept. Tactics whose name matches no paragraph, or that return
 * null, add nothing. The result is never null and is empty when nothing applied.
 */
package garreRa.Tactic.Principal;

import garreRa.Tactic.Excecao.Unification;
import garreRa.Tactic.Util.GerenciadorTaticas;
import garreRa.Tactic.Util.RCell;
import garreRa.Tactic.Util.TacticAnswer;
import garreRa.core.InternalManager;
import garreRa.core.NoPrograma;

import java.util.List;
import java.util.Vector;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.circus.ast.ProcessPara;

/*************************************************************************
 *
 *   file: TProgram.java
 *
 *   description: Applies each tactic to the process paragraph of the same name.
 *
 **************************************************************************
 */

public class TProgram extends TaticaNaria {
	
	private static final long serialVersionUID = -4132814671617354238L;

	public TProgram(String nome, TacticComponent taticas) {
		this.setNome(nome);
		this.setTatica(taticas);
	}
	
	public TProgram(ListaTaticas listaTaticas) {
		this.setTaticas(listaTaticas);
	}
	
	public TacticAnswer apply(RCell rCell, List argMap, InternalManager gerInterno) throws Exception, Unification
	{
		TacticComponent tatica = null;
		Vector respTatica = new Vector();
		
		NoPrograma noProgInicial = (NoPrograma) rCell.getNoPrograma();
		
		List<Term> paragraphs = gerInterno.verificarSpecImp(noProgInicial);
		
		if(getTaticas().tam() > 0) 
		{
			for(int i=0; i<this.getTaticas().tam(); i++)
			{
				tatica = this.getTaticas().get(i);
				
				if(gerInterno.verificarNomeParagrafo(paragraphs, tatica.getNome())) 
				{
					Term paragraph = gerInterno.getParagraph(paragraphs, tatica.getNome());
					
					GerenciadorTaticas.lastProcess = paragraph;
					
					// A matching paragraph that is not a ProcessPara makes this cast throw
					// ClassCastException.
					ProcessPara pp = (ProcessPara)paragraph;
					
					System.out.println("Nome do Processo "+pp.getZName());
					GerenciadorTaticas.process = "" + pp.getZName();
					GerenciadorTaticas.control = 0;
					tatica.getTatica();
					
					System.out.println(GerenciadorTaticas.leis);
					
					NoPrograma nPrograma = new NoPrograma(paragraph);
					
					// Each paragraph starts from the caller's obligations, not from those produced
					// for an earlier paragraph.
					RCell rCellP = new RCell(nPrograma, rCell.getOps());
					
					TacticAnswer resp = (TacticAnswer) 
							tatica.getTatica().apply(rCellP, tatica.getTatica().getArgumentos(), gerInterno);
					
					if(resp == null)
					{
						System.out.println("Tatica sem resposta!");
						continue;
					}
					
					Vector vector = resp.getRespostas();
					// An answer with an empty vector would make get(0) throw; answers after the
					// first are dropped.
					RCell rcell = (RCell)vector.get(0);
					
					RCell rCellResposta = new RCell(rcell.getNoPrograma(), rcell.getOps());
					respTatica.add(rCellResposta);
					
				}
				else
					System.out.println("Paragrafo nao encontrado!");
				
				
			}
			
			
		}
		
		//Response tactic
		TacticAnswer ansTactic = new TacticAnswer(respTatica);
		
		return ansTactic;
	}/*  apply()  */
	
	public String toString() 
	{
		return null;
		
	}/*toString()*/

}
