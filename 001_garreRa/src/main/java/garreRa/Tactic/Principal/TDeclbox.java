package garreRa.Tactic.Principal;

import garreRa.Tactic.Excecao.Unification;
import garreRa.Tactic.Util.RCell;
import garreRa.Tactic.Util.TacticAnswer;
import garreRa.core.InternalManager;

import java.util.List;

import net.sourceforge.elnolin.circus.ast.ParamAction;
import net.sourceforge.elnolin.circus.ast.ParamProcess;

/**
 * Caixa da declaracao de parametros, D @ A (acao ou processo parametrizado): a tatica interna refina o
 * corpo A, e as declaracoes sao mantidas em volta de cada resposta. Falha (resposta vazia) em outro
 * programa.
 */
public class TDeclbox extends TaticaUnaria {

	private static final long serialVersionUID = 8836090357318471552L;

	public TDeclbox(TacticComponent tatica) {
		setTactic(tatica);
	}

	@Override
	public TacticAnswer apply(RCell rCell, List<Object> args, InternalManager gerInterno) throws Exception, Unification {
		// Parametrised actions and processes are both accepted, and anything else gives the empty
		// answer. The args given here are not passed on.
		return aplicarNoCorpo(rCell, gerInterno, ParamAction.class, ParamProcess.class);
	}

	@Override
	public String toString() {
		return "\\circspot " + getTactic();
	}
}
