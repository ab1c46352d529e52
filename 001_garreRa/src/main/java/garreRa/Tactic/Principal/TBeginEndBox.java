package garreRa.Tactic.Principal;

import garreRa.Tactic.Excecao.Unification;
import garreRa.Tactic.Util.RCell;
import garreRa.Tactic.Util.TacticAnswer;
import garreRa.core.InternalManager;
import garreRa.core.NoPrograma;

import java.util.List;
import java.util.Vector;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.circus.ast.BasicProcess;
import net.sourceforge.elnolin.circus.ast.ProcessPara;

/**
 * Caixa do processo basico, begin ... @ A end (so ou no seu paragrafo): a tatica interna refina a acao
 * principal A, e o processo e refeito em volta de cada resposta. Falha (resposta vazia) em outro
 * programa.
 */
public class TBeginEndBox extends TaticaUnaria {

	private static final long serialVersionUID = 1370960185516372493L;

	public TBeginEndBox(TacticComponent tatica) {
		setTactic(tatica);
	}

	@Override
	public TacticAnswer apply(RCell rCell, List<Object> args, InternalManager gerInterno) throws Exception, Unification {
		Term programa = rCell.getNoPrograma().getPrograma();
		List<Term> termos = gerInterno.verificarOperador(rCell.getNoPrograma());
		if (!(programa instanceof BasicProcess || programa instanceof ProcessPara) || termos.isEmpty())
			return new TacticAnswer(new Vector<RCell>());
		TacticAnswer resposta = getTactic().apply(new RCell(new NoPrograma(termos.get(0)), rCell.getOps()),
				getTactic().getArgumentos(), gerInterno);
		return new TacticAnswer(resposta == null ? new Vector<RCell>()
				: gerInterno.montarRespostaUnaria(termos.get(1), resposta.getRespostas(), programa));
	}

	@Override
	public String toString() {
		return "\\circbegin " + getTactic() + " \\circend";
	}
}
