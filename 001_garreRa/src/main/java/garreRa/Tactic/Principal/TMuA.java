/*
 * Runs a recursive tactic by registering its body under a recursion point and then applying that
 * body to the given cell. apply records the body in a one-entry argument list handed to the
 * internal manager and sets the shared flags in GerenciadorTaticas. It then applies the body,
 * removes entries keyed "rec" from the manager's argument list, clears the flags and returns the
 * body's answer.
 */
package garreRa.Tactic.Principal;

import garreRa.Tactic.Excecao.Unification;
import garreRa.Tactic.Util.GerenciadorTaticas;
import garreRa.Tactic.Util.RCell;
import garreRa.Tactic.Util.TacticAnswer;
import garreRa.core.InternalManager;
import garreRa.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Tactic TMuA
 * Recursive tactic: registers its body under a recursion point and applies it.
 */

public class TMuA extends TaticaUnaria {

	private static final long serialVersionUID = -7501752379056762439L;
	/**
	 * Recursion point stored with the body; a null value here would make apply throw at its equals
	 * check.
	 */
	private String pontoRec = "";

	public String getPontoRec() {
		return pontoRec;
	}

	public void setPontoRec(String pontoRec) {
		this.pontoRec = pontoRec;
	}

	public TMuA(String pontoRec, TacticComponent tCompBasic) {
		setPontoRec(pontoRec);
		setTactic(tCompBasic);
	}

	public TacticAnswer apply(RCell rCell, List argMap,
			InternalManager gerInterno) throws Exception,
			Unification {

		// rec and lastAst are static state that the body can read while it runs; rec is set back
		// to false and Countrec to 0 only at the end of this method.
		GerenciadorTaticas.rec = true;
		GerenciadorTaticas.lastAst = gerInterno.getAst();
		Vector respTatica = new Vector();
		TacticAnswer respTat = null;
		boolean ifExists = false;

		ArrayList<Pair<String, Pair<String, Object>>> lista = new ArrayList<Pair<String, Pair<String, Object>>>();
		int count = 0;
		Pair<String, Pair<String, Object>> pair = new Pair<String, Pair<String, Object>>();
		Pair<String, Object> second = new Pair<String, Object>();

		// The entry is keyed by the tactic's name, or by "rec" when it has none; only "rec"
		// entries are removed afterwards, so an entry keyed by a name stays in the manager's list.
		if (getNome() == null)
			pair.setFirst("rec");
		else
			pair.setFirst(getNome());

		if (pontoRec.equals("X"))
			second.setFirst("X");
		else
			second.setFirst(pontoRec);

		second.setSecond(this.getTactic());

		pair.setSecond(second);

		lista.add(pair);

		gerInterno.setListArgs(lista);

		rCell.getNoPrograma();

		// lastRec is published before the body runs; ifExists is set to true right after the first
		// application, so the loop exits after running the body once.
		do {
			GerenciadorTaticas.lastRec = this.getTactic();
			respTat = this.getTactic().apply(rCell,
					this.getTactic().getArgumentos(), gerInterno);

			ifExists = true;
			if (ifExists)
				break;
			
			//Using RCell as Answer
			respTat.getRespostas();
			RCell rCellResposta = new RCell(rCell.getNoPrograma(), rCell.getOps());
			respTatica.add(rCellResposta);

		} while (respTat != null);

		// Remove the recursion entries from the argument list
		List listaArgs = gerInterno.getListArgs();
		int tam = listaArgs.size();
		// Decrementing both i and tam after a removal keeps the index on the element that slid
		// into the freed slot; for example, [rec, a, rec] becomes [a] after three checks.
		for (int i = 0; i < tam; i++) {
			Pair<String, Pair<String, Object>> pairRec = (Pair<String, Pair<String, Object>>) listaArgs
					.get(i);

			if (pairRec.getFirst().equals("rec")) {
				listaArgs.remove(i);
				i--;
				tam--;
			}
		}
		
		// The answer is the body's answer; when the body gives none, an answer is built from the
		// collected vector, which is empty here.
		TacticAnswer resposta = (respTat != null) ? respTat : new TacticAnswer(respTatica);

		GerenciadorTaticas.rec = false;
		GerenciadorTaticas.Countrec = 0;
		return resposta;
	}

	@Override
	public String toString() {
		return null;
	}

}
