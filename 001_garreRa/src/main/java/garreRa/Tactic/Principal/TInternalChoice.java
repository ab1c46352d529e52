/*
 * Refines the two branches of a parallel process or action node, using the left and right tactics,
 * and joins their answers. retornarListaAcoes splits the node into cells. Each side is refined
 * from a copy carrying rCell's obligations, and the answers go through
 * ListaUtil.distributedCartesianProduct. Each product entry is rebuilt by montarRespostaBinaria
 * from the original program, with the obligations merged. Other node kinds, and results where a
 * side is missing, give null.
 */
package garreRa.Tactic.Principal;

import garreRa.Tactic.Excecao.Unification;
import garreRa.Tactic.Util.ListaUtil;
import garreRa.Tactic.Util.RCell;
import garreRa.Tactic.Util.TacticAnswer;
import garreRa.core.InternalManager;
import garreRa.core.NoPrograma;
import garreRa.core.util.POLog;
import garreRa.util.OPTipos;
import garreRa.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import net.sourceforge.elnolin.circus.impl.ParallelActionImpl;
import net.sourceforge.elnolin.circus.impl.ParallelProcessImpl;
import net.sourceforge.elnolin.zpatt.ast.Sequent;

public class TInternalChoice extends TaticaBinaria {

	private static final long serialVersionUID = -4375044108725414464L;

	public TInternalChoice(TacticComponent tacticLeft, TacticComponent tacticRight){
		this.setTaticaEsquerda(tacticLeft);
		this.setTaticaDireita(tacticRight);
	}

	@Override
	public TacticAnswer apply(RCell rCell, List argMap, InternalManager gerInterno) throws Exception, Unification {
		Vector listAction = new Vector();
		RCell apply = new RCell();	
		Vector respostaFinal = new Vector();
		TacticAnswer respFinal = null;
		Vector resultadoEsq = new Vector();
		Vector resultadoDir = new Vector();
		Vector respostas = new Vector();
		Vector respProdutoCart = new Vector();
		
		NoPrograma noProgInicial = rCell.getNoPrograma();
		
		if(noProgInicial.getPrograma() instanceof ParallelProcessImpl || noProgInicial.getPrograma() instanceof ParallelActionImpl){
			TacticAnswer respApliEsq;
			TacticAnswer respApliDir = null;	
			List<Pair<Pair<Sequent,Sequent>,Pair<OPTipos,POLog>>> ops1 = new ArrayList<Pair<Pair<Sequent,Sequent>,Pair<OPTipos,POLog>>>();
			List<Pair<Pair<Sequent,Sequent>,Pair<OPTipos,POLog>>> ops2 = new ArrayList<Pair<Pair<Sequent,Sequent>,Pair<OPTipos,POLog>>>();	
			
			listAction = gerInterno.retornarListaAcoes(rCell.getNoPrograma().getPrograma());
			
			// Index 0 is the left branch and index 1 the right, so the list must hold at least two
			// cells. Only each cell's program node is kept; rCell's obligations replace the cell's
			// own.
			apply = (RCell)listAction.get(0);
			
			apply = new RCell(apply.getNoPrograma(),rCell.getOps());
			respApliEsq = getTaticaEsquerda().apply(apply, argMap, gerInterno);
	
			apply = (RCell)listAction.get(1);
			
			apply = new RCell(apply.getNoPrograma(),rCell.getOps());
			
			if(apply != null){
				respApliDir = getTaticaDireita().apply(apply, argMap, gerInterno);
			}	
			
			// A side whose tactic returned null is dropped from respostas, so the product entries
			// then hold one cell.
			if(respApliEsq != null){
				resultadoEsq = respApliEsq.getRespostas();
				respostas.addElement(resultadoEsq);
			}
		
			if(respApliDir != null){
				resultadoDir = respApliDir.getRespostas();
				respostas.addElement(resultadoDir);
			}	
			
			if(respostas.size() > 0){
				respProdutoCart = ListaUtil.distributedCartesianProduct(respostas);
			}
			
			// Only a non-empty product builds answers; otherwise the result is null.
			if(respProdutoCart.size() > 0){
				
				Vector parRCell = (Vector)respProdutoCart.get(0);
				
				// Only the first entry is checked. One cell there means one side gave no answer,
				// and the whole tactic then returns null.
				if(parRCell.size() == 1 ){	
					RCell rCell1 = (RCell)parRCell.get(0);
					RCell rCellParallelbox = new RCell(rCell1.getNoPrograma(),rCell1.getOps());
					respostaFinal.addElement(rCellParallelbox);
					return null;
				}else {
	
					for(int i = 0; i < respProdutoCart.size(); i++){
						
						parRCell = (Vector)respProdutoCart.get(i);
						
						RCell rCell1 = (RCell)parRCell.get(0);
						RCell rCell2 = (RCell)parRCell.get(1);
						
						ops1 = rCell1.getOps();
						ops2 = rCell2.getOps();
						
						// montarRespostaBinaria gets the original program as the shape to rebuild
						// around the two refined cells.
						RCell rCellIntChoice = gerInterno.montarRespostaBinaria(rCell1, rCell2, noProgInicial.getPrograma());
				
						// junta as obrigacoes de prova dos dois lados
						if(rCell2.getOps().size() > 0 && rCell1.getOps().size() == 0){
							ops1 = rCell2.getOps();
							rCellIntChoice.setOps(ops1);
						}else if(rCell1.getOps().size() > 0 && rCell2.getOps().size() == 0){
							rCellIntChoice.setOps(rCell1.getOps());
						}else if(ops1.size() == 0 && ops2.size() == 0){
							
						}else{
							
							for(int j = 0; j < ops2.size(); j++){
								if(!ops1.contains(ops2.get(j)))
									ops1.add(ops2.get(j));						
							}
							rCellIntChoice.setOps(ops1);
						}
						// The answer always carries ops1, which holds the obligations chosen above.
						RCell rcellfinal = new RCell(rCellIntChoice.getNoPrograma(), ops1);
						respostaFinal.addElement(rcellfinal);
					}		
	
						// Each product entry yields one answer cell, so the answer is as long as
						// the product.
						respFinal = new TacticAnswer(respostaFinal);
						return respFinal;
					}
					
				}
		}
		return respFinal;	
	}
	
	@Override
	public String toString() {
		return null;
	}

	
}
