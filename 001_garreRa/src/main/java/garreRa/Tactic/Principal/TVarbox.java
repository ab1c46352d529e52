/*
 * Applies an inner tactic to the body of a variable-declaration command and rewraps each result
 * with the original declarations. apply records the declaration list in the internal manager
 * through setDecl, then runs the inner tactic on a body cell that keeps the input's ops. It builds
 * one copied VarDeclCommand per inner answer. A program of any other type gives null, while a
 * declaration whose inner tactic returns null gives an empty answer.
 */
package garreRa.Tactic.Principal;

import garreRa.Tactic.Excecao.Unification;
import garreRa.Tactic.Util.RCell;
import garreRa.Tactic.Util.TacticAnswer;
import garreRa.core.InternalManager;
import garreRa.core.NoPrograma;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.VarDeclCommand;
import net.sourceforge.elnolin.circus.impl.VarDeclCommandImpl;
import net.sourceforge.elnolin.z.ast.DeclList;

public class TVarbox extends TaticaUnaria {

	private static final long serialVersionUID = -1190256232576594312L;

	public TVarbox(TacticComponent tatica) {
		setTactic(tatica);
	}
	
	@Override
	public TacticAnswer apply(RCell rCell, List argMap, InternalManager gerInterno) throws Exception, Unification {
		NoPrograma programa = rCell.getNoPrograma();
		TacticAnswer respFinal = null;
		Vector respostas = new Vector<>();
		List<RCell> rCellapply = new ArrayList<>();
		boolean isVarDecl = false;
		DeclList decl = null;
		VarDeclCommand varDecl = null;
		RCell rcellFinal = new RCell();
		// The test is on the implementation class VarDeclCommandImpl, while the cast below goes to
		// the interface.
		if (rCell.getNoPrograma().getPrograma() instanceof VarDeclCommandImpl) {
			varDecl = (VarDeclCommand) rCell.getNoPrograma().getPrograma();
			NoPrograma programaEntrada = new NoPrograma(varDecl.getCircusAction());
			RCell rcell = new RCell(programaEntrada, rCell.getOps());
			rCellapply.add(rcell);
			decl = varDecl.getDeclList();
			// Set before the inner tactic is applied, so the declarations are already in the
			// manager while it runs.
			gerInterno.setDecl(decl);
			isVarDecl = true;
		}

		if (isVarDecl) {
			// rCellapply holds at most one cell, so this loop runs once. Its break on a null inner
			// answer leaves respostas empty, and the method then returns an empty TacticAnswer
			// rather than null.
			for (int i = 0; i < rCellapply.size(); i++) {
				RCell rCellEntrada = rCellapply.get(i);
				TacticAnswer respTat = getTactic().apply(rCellEntrada, argMap, gerInterno);
				if (respTat != null) {
					Vector resposta = respTat.getRespostas();
					for (int j = 0; j < resposta.size(); j++) {
						RCell rCellResposta = (RCell) resposta.elementAt(j);
						NoPrograma programaResposta = rCellResposta.getNoPrograma();
						// With no declaration list the answer's program is passed on unwrapped;
						// otherwise it is put back inside a copy of the input command.
						if (decl != null) {
							// Each answer gets its own copy of the input node, holding its own action.
							VarDeclCommand varEntrada = (VarDeclCommand) rCell.getNoPrograma().getPrograma();
							VarDeclCommand varFinal = (VarDeclCommand) varEntrada.create(varEntrada.getChildren());
							varFinal.setDeclList(decl);
							CircusAction acao = (CircusAction) rCellResposta.getNoPrograma().getPrograma();
							varFinal.setCircusAction(acao);
							NoPrograma programaFinal = new NoPrograma(varFinal);
							rcellFinal = new RCell(programaFinal);
							programaResposta = rcellFinal.getNoPrograma();
							
						}
						RCell rCellVar = new RCell(programaResposta, rCellResposta.getOps());
						respostas.addElement(rCellVar);

					}
				} else {
					break;
				}
			}
			respFinal = new TacticAnswer(respostas);
			return respFinal;
		}
		return respFinal;
	}

	@Override
	public String toString() {
		return null;
	}

}
