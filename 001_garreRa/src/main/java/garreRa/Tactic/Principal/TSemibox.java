/*
 * Refines a sequential composition, of actions or of processes, by applying the left tactic to the
 * left operand and the right tactic to the right operand. Each side gets its own stored arguments
 * and a cell that carries the parent's obligations. The two answer lists are combined through
 * ListaUtil.distributedCartesianProduct, and each combination is rebuilt into a new sequence by
 * the internal manager, with the obligations of both sides merged. The left tactic runs first, and
 * both share the manager. A node that is not a sequence gives null.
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
import net.sourceforge.elnolin.circus.impl.SeqActionImpl;
import net.sourceforge.elnolin.circus.impl.SeqProcessImpl;
import net.sourceforge.elnolin.zpatt.ast.Sequent;

/**
 * 
 *  Applies Semibox Refinement Law
 *  
 *  R1  S      
 *  R2  T      
 * ----------  
 *  R1;R2  S;T 
 *
 */

public class TSemibox extends TaticaBinaria {

	private static final long serialVersionUID = 3086684992068004675L;

	public TSemibox(TacticComponent tCompLeft, TacticComponent tCompRight) {
		this.setTaticaEsquerda(tCompLeft);
		this.setTaticaDireita(tCompRight);
	}
	
	public TacticAnswer apply(RCell rCell, List argMap, InternalManager gerInterno) throws Exception, Unification
	{	
		Vector listAction = new Vector();
		RCell apply = new RCell();
		Vector respostaFinal = new Vector();
		Vector resultadoEsq = null;
		Vector resultadoDir = null;
		TacticAnswer respFinal = null;
		
				
		Vector respostas = new Vector();
		
		NoPrograma noProgInicial = rCell.getNoPrograma();
		
		List<Pair<Pair<Sequent, Sequent>,Pair<OPTipos,POLog>>> ops1 = 
				new ArrayList<Pair<Pair<Sequent, Sequent>,Pair<OPTipos,POLog>>>();
		List<Pair<Pair<Sequent, Sequent>,Pair<OPTipos,POLog>>> ops2 = 
				new ArrayList<Pair<Pair<Sequent, Sequent>,Pair<OPTipos,POLog>>>();
		
		if( (noProgInicial.getPrograma() instanceof SeqActionImpl) 
				|| (noProgInicial.getPrograma() instanceof SeqProcessImpl))
		{ 
			
			CircusAction leftAction = null;
			CircusAction rightAction = null;
			CircusProcess leftProc = null;
			CircusProcess rightProc = null;
			NoPrograma noProg1 = null;
			NoPrograma noProg2 = null;
			
			// Action sequences and process sequences are split through their own getters; an
			// operand of another type makes these casts throw ClassCastException.
			if(noProgInicial.getPrograma() instanceof SeqActionImpl) {
				SeqActionImpl seq = (SeqActionImpl)noProgInicial.getPrograma();
				
				leftAction = (CircusAction) seq.getLeftAction();
				rightAction = (CircusAction) seq.getRightAction();
				noProg1 = new NoPrograma(leftAction);
				noProg2 = new NoPrograma(rightAction);
			}
			else {
				SeqProcessImpl seq = (SeqProcessImpl)noProgInicial.getPrograma();
				leftProc = (CircusProcess) seq.getLeftProcess();	
				rightProc = (CircusProcess) seq.getRightProcess();
				
				noProg1 = new NoPrograma(leftProc);
				noProg2 = new NoPrograma(rightProc);
			}
			
			RCell novoRCell1 = new RCell(noProg1);
			RCell novoRCell2 = new RCell(noProg2);
			
			if(listAction.size() > 0 || listAction != null)
			{
				apply = new RCell(novoRCell1.getNoPrograma(), rCell.getOps());
				
				// Unlike TParallelbox, each side receives its own tactic's getArgumentos() rather
				// than the argMap passed to this method.
				TacticAnswer respApliEsq = this.getTaticaEsquerda().apply(apply, 
						this.getTaticaEsquerda().getArgumentos(), gerInterno);
				
				
				apply = new RCell(novoRCell2.getNoPrograma(), rCell.getOps());
				
				TacticAnswer respApliDir = this.getTaticaDireita().apply(apply, 
						this.getTaticaDireita().getArgumentos(), gerInterno);
				
				if(respApliEsq != null) {
					resultadoEsq = respApliEsq.getRespostas();
					respostas.addElement(resultadoEsq);
				}
					
				
				if(respApliDir != null) {
					resultadoDir = respApliDir.getRespostas();
					respostas.addElement(resultadoDir);
				}
				
				// A side that returned null contributes no vector to respostas, so the product
				// only holds cells from the sides that answered.
				Vector respProdutoCart = ListaUtil.distributedCartesianProduct(respostas);
				
				for(int i=0; i<respProdutoCart.size(); i++) {
					Vector parRCell =  (Vector)respProdutoCart.get(i);
					
					// A one-cell combination means only one side answered; the method then returns
					// null at once, dropping any combinations already rebuilt.
					if(parRCell.size() == 1) 
						return null;
					
					RCell rCell1 = (RCell)parRCell.get(0);
					RCell rCell2 = (RCell)parRCell.get(1);
					
					ops1 = rCell1.getOps();
					ops2 = rCell2.getOps();
										
					// montarRespostaBinaria rebuilds the sequence, of actions or of processes, with
					// the refined sides, so each combination gets its own term.
					NoPrograma novoP = gerInterno.montarRespostaBinaria(rCell1, rCell2, noProgInicial.getPrograma()).getNoPrograma();
					
					RCell rCellSeqAction = new RCell(novoP);
					
					// One side's list is used alone when the other is empty. When both have
					// entries, those of ops2 missing from ops1 are appended to ops1, so [p, q] and
					// [q, r] give [p, q, r]. With none on either side, setOps is skipped.
					if (rCell2.getOps().size() > 0 && rCell1.getOps().size() == 0) {
						rCellSeqAction.setOps(rCell2.getOps());					
					}
					else if (rCell1.getOps().size() > 0 && rCell2.getOps().size() == 0) {
						rCellSeqAction.setOps(rCell1.getOps());	
					}
					else if(ops1.size() != 0 || ops2.size() != 0) {
						
						for(int j=0; j<ops2.size(); j++) {
							if( !ops1.contains( ops2.get(j) ) )
								ops1.add( ops2.get(j) );
						}
						
						rCellSeqAction.setOps( ops1 );	
					}
					
					RCell rcellfinal = new RCell(rCellSeqAction.getNoPrograma(), rCellSeqAction.getOps());
					respostaFinal.addElement(rcellfinal);
				}
			}
			
			// Any sequence node that does not hit the early null return gets a non-null answer
			// here, even one with no cells.
			respFinal = new TacticAnswer( respostaFinal );
		}

		return respFinal;
	}/*  apply()  */
	
	public String toString() {
		return null;
		
	}/*toString()*/

}
