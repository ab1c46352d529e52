/*
 * Refines both sides of an interleaving of actions or processes, using the left and right tactics,
 * and joins the results. Each side becomes a cell carrying rCell's proof obligations. The two
 * answer sets go to ListaUtil.distributedCartesianProduct. Each product entry is rebuilt into an
 * interleaving by montarRespostaBinaria, with the obligations of both sides merged. Other node
 * kinds, and results where a side is missing, give null.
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

import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.circus.impl.InterleaveActionImpl;
import net.sourceforge.elnolin.circus.impl.InterleaveProcessImpl;
import net.sourceforge.elnolin.zpatt.ast.Sequent;

public class TInterleavebox extends TaticaBinaria {

	private static final long serialVersionUID = 8911015274725247525L;

	public TInterleavebox(TacticComponent tacticLeft, TacticComponent tacticRight) {
		this.setTaticaEsquerda(tacticLeft);
		this.setTaticaDireita(tacticRight);
	}
	
	@Override
	public TacticAnswer apply(RCell rCell, List argMap, InternalManager gerInterno) throws Exception, Unification{
		
		Vector listAction = new Vector();
		RCell apply = new RCell();	
		Vector respostaFinal = new Vector();
		TacticAnswer respFinal = null;
		Vector resultadoEsq = new Vector();
		Vector resultadoDir = new Vector();
		Vector respostas = new Vector();
		Vector respProdutoCart = new Vector();
		
		NoPrograma noProgInicial = rCell.getNoPrograma();
		
		// Any other node kind falls through to the final return, where respFinal is still null.
		if(noProgInicial.getPrograma() instanceof InterleaveProcessImpl || noProgInicial.getPrograma() instanceof InterleaveActionImpl){
			TacticAnswer respApliEsq;
			TacticAnswer respApliDir = null;	
			List<Pair<Pair<Sequent,Sequent>,Pair<OPTipos,POLog>>> ops1 = new ArrayList<Pair<Pair<Sequent,Sequent>,Pair<OPTipos,POLog>>>();
			List<Pair<Pair<Sequent,Sequent>,Pair<OPTipos,POLog>>> ops2 = new ArrayList<Pair<Pair<Sequent,Sequent>,Pair<OPTipos,POLog>>>();
			CircusAction leftAction = null;
			CircusAction rightAction = null;
			CircusProcess leftProc = null;
			CircusProcess rightProc = null;
			
			NoPrograma noProg1 = null;
			NoPrograma noProg2 = null;
			
			// The else branch casts to InterleaveProcessImpl; that cast holds because the outer
			// test admitted only these two classes.
			if(noProgInicial.getPrograma() instanceof InterleaveActionImpl){
				InterleaveActionImpl inter = (InterleaveActionImpl)noProgInicial.getPrograma();

				leftAction = inter.getLeftAction();
				rightAction = inter.getRightAction();
				
				noProg1 = new NoPrograma(leftAction);
				noProg2 = new NoPrograma(rightAction);

				
			} else{
					
					InterleaveProcessImpl inter = (InterleaveProcessImpl)noProgInicial.getPrograma();
				
					leftProc = inter.getLeftProcess();
					rightProc = inter.getRightProcess();
									
					noProg1 = new NoPrograma(leftProc);
					noProg2 = new NoPrograma(rightProc);	
					
			}
			
			// These cells only wrap the side nodes. The cells passed to the tactics are rebuilt
			// from them with rCell.getOps(), so both sides start from the parent's obligations.
			RCell novoRCell1 = new RCell(noProg1);
			RCell novoRCell2 = new RCell(noProg2);			
			
			apply = new RCell(novoRCell1.getNoPrograma(),rCell.getOps());
			// Both tactics share argMap and gerInterno, and the left one runs first.
			respApliEsq = getTaticaEsquerda().apply(apply, argMap, gerInterno);
			apply = new RCell(novoRCell2.getNoPrograma(),rCell.getOps());
			
	
			if(apply != null){
				respApliDir = getTaticaDireita().apply(apply, argMap, gerInterno);
			}		
			
			// A null answer leaves that side out of respostas, so the product can then hold one
			// side only.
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
			
			// Answers are built for every entry of the product.
			if(respProdutoCart.size() > 0){
				
				Vector interRCell = (Vector) respProdutoCart.get(0);
				
				// A single cell in an entry means only one side answered. In that case no
				// interleaving is rebuilt and the tactic returns null.
				if(interRCell.size() == 1){
					
					RCell rCell1 = (RCell) interRCell.get(0);
					
					if(rCell1.getOps().size() > 0)
						ops1 = rCell1.getOps();
					if(novoRCell1.getOps().size() > 0)
						ops2 = novoRCell1.getOps();
					
					return null;
				}else{
					
					for(int i = 0; i < respProdutoCart.size(); i++){
						
						interRCell = (Vector) respProdutoCart.get(i);
						
						// Element 0 is read as the left cell and element 1 as the right, matching
						// the order in which resultadoEsq and resultadoDir were added to
						// respostas.
						RCell rCell1 = (RCell) interRCell.get(0);
						RCell rCell2 = (RCell) interRCell.get(1);
						
						ops1 = rCell1.getOps();
						ops2 = rCell2.getOps();
						
						// montarRespostaBinaria rebuilds the interleaving, of actions or of processes,
						// with the refined sides, so the original node is not overwritten here.
						NoPrograma novoP = gerInterno.montarRespostaBinaria(rCell1, rCell2, noProgInicial.getPrograma()).getNoPrograma();
						RCell rCellInterbox = new RCell(novoP);
						
						
						// junta as obrigacoes de prova dos dois lados
						if(rCell2.getOps().size() > 0 && rCell1.getOps().size() == 0){
							rCellInterbox.setOps(rCell2.getOps());
						}else if(rCell1.getOps().size() > 0 && rCell2.getOps().size() == 0){
							rCellInterbox.setOps(rCell1.getOps());
						}else if(ops1.size() == 0 && ops2.size() == 0){
							
						}else{
						
							
							for(int j = 0; j < ops2.size(); j++){
								if(!ops1.contains(ops2.get(j)))
									ops1.add(ops2.get(j));							
							}
							
							rCellInterbox.setOps(ops1);
						}
						
						// The final cell takes the obligations chosen in the branches above.
						RCell rcellfinal = new RCell(rCellInterbox.getNoPrograma(), rCellInterbox.getOps());
						
						respostaFinal.addElement(rcellfinal);
					}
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
