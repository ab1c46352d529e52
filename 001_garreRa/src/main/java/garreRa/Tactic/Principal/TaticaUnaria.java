package garreRa.Tactic.Principal;

import garreRa.Tactic.Excecao.Unification;
import garreRa.Tactic.Util.RCell;
import garreRa.Tactic.Util.TacticAnswer;
import garreRa.core.InternalManager;
import garreRa.core.NoPrograma;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import net.sourceforge.elnolin.base.ast.Term;

/**
 * Base for tactics that wrap one inner tactic.
 */
public abstract class TaticaUnaria extends TacticComponent {

	private static final long serialVersionUID = -5898004322845086631L;
	private TacticComponent tactic;

	public TacticComponent getTactic() {
		return tactic;
	}

	public void setTactic(TacticComponent tatic) {
		tactic = tatic;
	}

	/**
	 * Caixa de um operador: quando o programa e de um dos tipos, a tatica interna refina o corpo que
	 * verificarOperador da, e o programa e refeito em volta de cada resposta. Falha (resposta vazia)
	 * em outro programa.
	 */
	protected TacticAnswer aplicarNoCorpo(RCell rCell, InternalManager gerInterno, Class<?>... tipos)
			throws Exception, Unification {
		Term programa = rCell.getNoPrograma().getPrograma();
		List<Term> termos = gerInterno.verificarOperador(rCell.getNoPrograma());
		if (Arrays.stream(tipos).noneMatch(tipo -> tipo.isInstance(programa)) || termos.isEmpty())
			return new TacticAnswer(new Vector<RCell>());
		TacticAnswer resposta = getTactic().apply(new RCell(new NoPrograma(termos.get(0)), rCell.getOps()),
				getTactic().getArgumentos(), gerInterno);
		return new TacticAnswer(resposta == null ? new Vector<RCell>()
				: gerInterno.montarRespostaUnaria(termos.get(1), resposta.getRespostas(), programa));
	}
}
