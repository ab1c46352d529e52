package garreRa.Tactic.Principal;

import garreRa.Tactic.Excecao.Unification;
import garreRa.Tactic.Util.ListaUtil;
import garreRa.Tactic.Util.RCell;
import garreRa.Tactic.Util.TacticAnswer;
import garreRa.core.InternalManager;
import garreRa.core.NoPrograma;
import garreRa.core.crules.UpdateVisitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.circus.ast.GuardedAction;
import net.sourceforge.elnolin.circus.ast.IfGuardedCommand;

/**
 * Caixa do condicional, if g1 -> A1 [] ... [] gn -> An fi: a i-esima tatica refina a acao Ai da
 * i-esima guarda, e o condicional e refeito com cada combinacao de respostas, com as obrigacoes de
 * todas. Falha (resposta vazia) em outro programa, com um numero de taticas diferente do de guardas,
 * ou quando uma tatica falha.
 */
public class TIfFi extends TaticaNaria {

	private static final long serialVersionUID = -2996557404935263484L;

	public TIfFi(ListaTaticas taticas) {
		setTaticas(taticas);
	}

	@Override
	public TacticAnswer apply(RCell rCell, List<Object> args, InternalManager gerInterno) throws Exception, Unification {
		Term programa = rCell.getNoPrograma().getPrograma();
		Vector<RCell> respostas = new Vector<RCell>();
		// Tactics pair with guards by index, so the counts must match: three guards need exactly
		// three tactics.
		if (!(programa instanceof IfGuardedCommand)
				|| ((IfGuardedCommand) programa).getGuardedActionList().size() != getTaticas().tam())
			return new TacticAnswer(respostas);
		// acoes keeps the original guard actions, which update later looks for inside the
		// conditional.
		List<Term> acoes = new ArrayList<Term>();
		Vector<Vector<?>> porGuarda = new Vector<Vector<?>>();
		for (int i = 0; i < getTaticas().tam(); i++) {
			acoes.add(((GuardedAction) ((IfGuardedCommand) programa).getGuardedActionList().get(i)).getCircusAction());
			TacticComponent tatica = getTaticas().get(i);
			// Each guard's tactic gets a fresh copy of the input obligations, so one guard's laws
			// never reach another.
			TacticAnswer resposta = tatica.apply(new RCell(new NoPrograma(acoes.get(i)), new ArrayList<>(rCell.getOps())),
					tatica.getArgumentos(), gerInterno);
			// A null answer fails the whole box. An empty one leaves the product below empty,
			// which also fails it.
			if (resposta == null)
				return new TacticAnswer(respostas);
			porGuarda.add(resposta.getRespostas());
		}
		// There is one conditional per combination: with two guards whose tactics give 2 and 3
		// answers, 6 conditionals result.
		for (Object combinacao : ListaUtil.distributedCartesianProduct(porGuarda)) {
			// Every combination starts again from the unrefined conditional.
			Term condicional = programa;
			// The program is left unset until all guards are replaced.
			RCell celula = new RCell(null, new ArrayList<>(rCell.getOps()));
			for (int i = 0; i < acoes.size(); i++) {
				RCell guarda = (RCell) ((Vector<?>) combinacao).get(i);
				// The i-th original action is swapped for its refined form in the conditional
				// built so far.
				condicional = UpdateVisitor.update(acoes.get(i), guarda.getNoPrograma().getPrograma(), condicional, true);
				// All copies begin with the input's obligations, so merging without duplicates
				// keeps each obligation once.
				for (var op : guarda.getOps())
					if (!celula.getOps().contains(op))
						celula.getOps().add(op);
			}
			celula.setNoPrograma(new NoPrograma(condicional));
			respostas.add(celula);
		}
		return new TacticAnswer(respostas);
	}

	@Override
	public String toString() {
		return "\\circif " + getTaticas() + " \\circfi";
	}
}
