package garreRa.Tactic.Principal;

import garreRa.Tactic.Excecao.Unification;
import garreRa.Tactic.Util.RCell;
import garreRa.Tactic.Util.TacticAnswer;
import garreRa.core.InternalManager;

import java.util.List;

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
		// Both a bare BasicProcess and one inside its ProcessPara are accepted, so the lines may
		// select either the process or its whole paragraph.
		return aplicarNoCorpo(rCell, gerInterno, BasicProcess.class, ProcessPara.class);
	}

	@Override
	public String toString() {
		return "\\circbegin " + getTactic() + " \\circend";
	}
}
