/*
 * Refines a parallel composition, of actions or of processes, by applying the left tactic to the
 * left operand and the right tactic to the right operand. Each side is wrapped in a fresh cell
 * that carries the parent cell's obligations. The two answer lists are combined through
 * ListaUtil.distributedCartesianProduct, and each combination is rebuilt into a new parallel node
 * by the internal manager, with merged obligations. The left tactic runs before the right, and
 * both share argMap and the manager. A node that is not parallel, or a result where only one side
 * answered, gives null.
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
import net.sourceforge.elnolin.circus.impl.ParallelActionImpl;
import net.sourceforge.elnolin.circus.impl.ParallelProcessImpl;
import net.sourceforge.elnolin.zpatt.ast.Sequent;

/*************************************************************************
 * 
 * file: TParallelbox.java
 * 
 * description: Applies parallelbox refinement law.
 **************************************************************************
 */

public class TParallelbox extends TaticaBinaria {

	private static final long serialVersionUID = -5426883207634754175L;

	public TParallelbox(TacticComponent tCompLeft, TacticComponent tCompRight) {
		this.setTaticaEsquerda(tCompLeft);
		this.setTaticaDireita(tCompRight);
	}

	public TacticAnswer apply(RCell rCell, List argMap, InternalManager gerInterno) throws Exception, Unification
	{
		Vector listAction = new Vector();
		RCell apply = new RCell();
		Vector respostaFinal = new Vector();
		TacticAnswer respFinal = null;

		Vector resultadoEsq = new Vector();
		Vector resultadoDir = new Vector();
		Vector respostas = new Vector();
		Vector respProdutoCart = new Vector();

		NoPrograma noProgInicial = rCell.getNoPrograma();

		// Only these two node kinds are split; any other program falls through to the final return
		// with null.
		if ((noProgInicial.getPrograma() instanceof ParallelProcessImpl)
				|| (noProgInicial.getPrograma() instanceof ParallelActionImpl)) {

			TacticAnswer respApliDir = null;

			List<Pair<Pair<Sequent, Sequent>,Pair<OPTipos,POLog>>> ops1 = 
					new ArrayList<Pair<Pair<Sequent, Sequent>,Pair<OPTipos,POLog>>>();
			List<Pair<Pair<Sequent, Sequent>,Pair<OPTipos,POLog>>> ops2 = 
					new ArrayList<Pair<Pair<Sequent, Sequent>,Pair<OPTipos,POLog>>>();

			CircusAction leftAction = null;
			CircusAction rightAction = null;
			CircusProcess leftProc = null;
			CircusProcess rightProc = null;
			NoPrograma noProg1 = null;
			NoPrograma noProg2 = null;

			if (noProgInicial.getPrograma() instanceof ParallelActionImpl) {
				ParallelActionImpl par = (ParallelActionImpl) noProgInicial
						.getPrograma();

				leftAction = par.getLeftAction();
				rightAction = par.getRightAction();
				noProg1 = new NoPrograma(leftAction);
				noProg2 = new NoPrograma(rightAction);
			} else {
				ParallelProcessImpl par = (ParallelProcessImpl) noProgInicial
						.getPrograma();
				leftProc = par.getLeftProcess();
				rightProc = par.getRightProcess();

				noProg1 = new NoPrograma(leftProc);
				noProg2 = new NoPrograma(rightProc);
			}

			RCell novoRCell1 = new RCell(noProg1);
			RCell novoRCell2 = new RCell(noProg2);

			// Each side starts from the parent's obligations, not from the empty ones of the bare
			// cells built just above.
			apply = new RCell(novoRCell1.getNoPrograma(), rCell.getOps());

			TacticAnswer respApliEsq = this.getTaticaEsquerda().apply(apply,
					argMap, gerInterno);
			
			apply = new RCell(novoRCell2.getNoPrograma(), rCell.getOps());
			if(apply != null)
				respApliDir = this.getTaticaDireita().apply(apply,
					argMap, gerInterno);

			if (respApliEsq != null) {
				resultadoEsq = respApliEsq.getRespostas();
				respostas.addElement(resultadoEsq);
			}

			if (respApliDir != null) {
				resultadoDir = respApliDir.getRespostas();
				respostas.addElement(resultadoDir);
			}
			
			// When neither side answered, respostas stays empty, no product is built and the
			// method returns null.
			if (respostas.size() > 0)
				respProdutoCart = ListaUtil
						.distributedCartesianProduct(respostas);

			// Results are rebuilt for every combination in the product.
			if (respProdutoCart.size() > 0) {
				// Only the first combination is inspected: a single cell there means only one side
				// produced answers, and the tactic then returns null instead of rebuilding the
				// parallel.
				Vector parRCell =  (Vector)respProdutoCart.get(0); 
				
				//Just left tactic returns something
				if(parRCell.size() == 1) {
					RCell rCell1 = (RCell)parRCell.get(0);
					
					if (rCell1.getOps().size() > 0)
						ops1 = rCell1.getOps();
					if (novoRCell1.getOps().size() > 0)
						ops2 = novoRCell1.getOps();
					
					return null;
				}

				// Each combination is read as a vector whose first cell is a left answer and whose
				// second is a right answer; if the product pairs every left answer with every
				// right one, two left and three right answers give six rebuilt nodes.
				for (int i = 0; i < respProdutoCart.size(); i++) {
					parRCell =  (Vector)respProdutoCart.get(i);

					RCell rCell1 = (RCell)parRCell.get(0);
					RCell rCell2 = (RCell)parRCell.get(1);

					ops1 = rCell1.getOps();
					ops2 = rCell2.getOps();

					// montarRespostaBinaria rebuilds the parallel, of actions or of processes, with
					// the refined sides, so each combination gets its own node.
					NoPrograma novoP = gerInterno.montarRespostaBinaria(rCell1, rCell2, noProgInicial.getPrograma()).getNoPrograma();

					RCell rCellParallelbox = new RCell(novoP);

					// If only one side has obligations, that side's list is used. If both have
					// some, entries of ops2 missing from ops1 are appended to ops1, so [a, b] and
					// [b, c] give [a, b, c]. If neither has any, setOps is not called.
					if (rCell2.getOps().size() > 0
							&& rCell1.getOps().size() == 0)
						rCellParallelbox.setOps(rCell2.getOps());

					else if (rCell1.getOps().size() > 0
							&& rCell2.getOps().size() == 0)
						rCellParallelbox.setOps(rCell1.getOps());

					else if (ops1.size() != 0 || ops2.size() != 0) {

						for (int j = 0; j < ops2.size(); j++) {
							if (!ops1.contains(ops2.get(j)))
								ops1.add(ops2.get(j));
						}

						rCellParallelbox.setOps(ops1);
					}

					// The final cell takes the obligations just set on the rebuilt cell.
					RCell rcellfinal = new RCell(rCellParallelbox.getNoPrograma(),
							rCellParallelbox.getOps());
					respostaFinal.addElement(rcellfinal);
				}

				respFinal = new TacticAnswer(respostaFinal);
				return respFinal;
			}
		}

		return respFinal;
	}

	public String toString() {
		return null;

	}/* toString() */
}
