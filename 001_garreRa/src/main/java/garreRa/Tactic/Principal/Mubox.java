package garreRa.Tactic.Principal;

import garreRa.Tactic.Excecao.Unification;
import garreRa.Tactic.Util.RCell;
import garreRa.Tactic.Util.TacticAnswer;
import garreRa.core.InternalManager;

import java.util.List;

import net.sourceforge.elnolin.circus.ast.MuAction;

/**
 * Caixa da recursao, mu X @ A: a tatica interna refina o corpo A, e a recursao e refeita em volta de cada
 * resposta. Falha (resposta vazia) em outro programa.
 */
public class Mubox extends TaticaUnaria {

	private static final long serialVersionUID = -6183466447102917321L;

	public Mubox(TacticComponent tatica) {
		setTactic(tatica);
	}

	@Override
	public TacticAnswer apply(RCell rCell, List<Object> args, InternalManager gerInterno) throws Exception, Unification {
		return aplicarNoCorpo(rCell, gerInterno, MuAction.class);
	}

	@Override
	public String toString() {
		return "\\circmu " + getTactic();
	}
}
