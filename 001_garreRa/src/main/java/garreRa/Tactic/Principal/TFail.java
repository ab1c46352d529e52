/*
 * Its answer is an empty vector of cells. TAlt takes that as failure and tries its right tactic,
 * and TSemi passes it on as an empty answer.
 */
package garreRa.Tactic.Principal;

import garreRa.Tactic.Excecao.Unification;
import garreRa.Tactic.Util.RCell;
import garreRa.Tactic.Util.TacticAnswer;
import garreRa.core.InternalManager;

import java.util.List;
import java.util.Vector;

/**
 * Tatica que sempre falha: a sua resposta nao tem celula alguma.
 */
public class TFail extends TacticComponent {

	private static final long serialVersionUID = -3324719628736517204L;

	@Override
	public TacticAnswer apply(RCell rCell, List<Object> args, InternalManager gerInterno) throws Exception, Unification {
		// The cell, arguments and manager are ignored, so it fails the same way on any program and
		// never throws LawNotFound.
		return new TacticAnswer(new Vector<RCell>());
	}

	@Override
	public String toString() {
		return "\\fail";
	}
}
