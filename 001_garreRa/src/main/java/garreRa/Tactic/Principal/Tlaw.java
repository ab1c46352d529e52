/*
 * Applies a single named refinement law to a program cell. apply resolves the law from its name,
 * or else from a parameter binding in the tactic manager's argument list. A first argument of type
 * Head, Tail or Concat then picks or builds the term and arguments to use. The law goes either to
 * a dedicated InternalManager method chosen by name or to the generic aplicarLeiTatica. A
 * resulting program comes back as one cell carrying the input's obligations plus the law's new
 * ones. A missing law, an unusable argument or no resulting program gives null.
 */
package garreRa.Tactic.Principal;

import garreRa.Tactic.Excecao.LawNotFound;
import garreRa.Tactic.Util.Concat;
import garreRa.Tactic.Util.GerenciadorTaticas;
import garreRa.Tactic.Util.Head;
import garreRa.Tactic.Util.RCell;
import garreRa.Tactic.Util.TacticAnswer;
import garreRa.Tactic.Util.Tail;
import garreRa.core.InternalManager;
import garreRa.core.LawAnswer;
import garreRa.core.NoPrograma;
import garreRa.core.util.POLog;
import garreRa.util.OPTipos;
import garreRa.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.circuspatt.util.CircusLaw;
import net.sourceforge.elnolin.zpatt.ast.Sequent;

public class Tlaw extends TacticComponent {

	private static final long serialVersionUID = 7466083807905099766L;

	public Tlaw(String nome, ArrayList<Object> argumentos) {
		law++;
		this.nome = nome;
		this.argumentos = argumentos;
	}

	public int getLaw() {
		return law;
	}

	public void setLaw(int law) {
		this.law = law;
	}

 
	@Override
	public String toString() {
		return null;
	}

	public int law = 0;

	@SuppressWarnings("all")
	@Override
	public TacticAnswer apply(RCell rCell, List<Object> args, InternalManager gerInterno) throws Exception, LawNotFound {
		Vector respostaTatica = new Vector<>();

		CircusLaw leiSelecionada = null;


		// mapeamento and argsList are shared state held by the manager, and the Head branch below
		// edits argsList entries in place.
		List<Pair<String, Term>> mapeamento = gerInterno.getMapeamento();
		
		List<Pair<String, Pair<String, Object>>> argsList = gerInterno.getGerTaticas().getListArgs();
		
		Term termo = null;

		TacticAnswer resposta = null;
		LawAnswer respostaLei = new LawAnswer();
	
		List<Pair<Pair<Sequent, Sequent>, Pair<OPTipos, POLog>>> ops = new ArrayList<>();
		List<Pair<Pair<Sequent, Sequent>, Pair<OPTipos, POLog>>> newOps = new ArrayList<>();
		
		boolean empty = false;

		String nomeLei = getNome();
		leiSelecionada = gerInterno.retornarLei(nomeLei);
		
		// When the name is not a law it is read as a parameter name, and the law is the bound
		// value; this call's binding alone decides it.
		if(leiSelecionada == null) {
			for (Pair<String, Pair<String, Object>> pair : argsList) {
				Pair<String, Object> second = pair.getSecond();
				if(second.getFirst().equals(getNome())) {
					nomeLei = second.getSecond() + "";
					leiSelecionada = gerInterno.retornarLei(nomeLei);
					break;
				}

			}
		}
		
		// Last fallback takes the argument of this name, starting with "l", that holds a Tlaw.
		if(leiSelecionada == null) {
			// A bound Tlaw can reach this loop: its toString returns null, so the first loop
			// looked up the text null. This loop uses the Tlaw's own name instead.
			for (Pair<String, Pair<String, Object>> pair : argsList) {
				Pair<String, Object> second = pair.getSecond();
				if(second.getFirst().startsWith("l") && second.getFirst().equals(getNome()) && second.getSecond() instanceof Tlaw) {
					Tlaw tcomp = (Tlaw)second.getSecond();
					nomeLei = tcomp.getNome();
					leiSelecionada = gerInterno.retornarLei(nomeLei);
					break;
				}

			}
		}

	
		
		if (args != null && args.size() > 0) {
			// A Head argument takes the next element of the named APPLYL list. An inner list
			// becomes the law's arguments, and a plain element is read as a term. Either way the
			// element is removed, so with [[a,b],[c]] the first call uses args [a,b] and leaves
			// [[c]] for the next.
			if (args.get(0) instanceof Head) {
				Head head = (Head) args.get(0);
				for (Pair<String, Pair<String, Object>> pair : argsList) {
					Pair<String, Object> second = pair.getSecond();
					// Binding names are trimmed in place, so the stored entries stay trimmed after
					// this call.
					second.setFirst(second.getFirst().trim());
					if (second.getFirst().equals(head.getList()) && pair.getFirst().equals("APPLYL")) {
						if (second.getSecond() instanceof ArrayList && !((ArrayList) second.getSecond()).isEmpty()) {
							ArrayList lista = (ArrayList<Object>) second.getSecond();
							if (lista.get(0) instanceof ArrayList) {
								ArrayList listaInterna = (ArrayList) lista;
								args = (List) listaInterna.get(0);
								lista.remove(0);
							} else {
								termo = (Term) lista.get(0);
								lista.remove(0);
							}
						}else {
							// A binding that is not a list, or an empty one, marks the law as not
							// applicable.
							empty = true;
						}
						break;
					}
				}

			} else if (args.get(0) instanceof Tail) {
				// A Tail argument replaces the input cell's program, in place, with the last
				// element of the named list, and leaves the list unchanged. An empty list makes
				// lista.get(-1) throw IndexOutOfBoundsException.
				Tail tail = (Tail) args.get(0);
				for (Pair<String, Pair<String, Object>> pair : argsList) {
					Pair<String, Object> second = pair.getSecond();
					if (second.getFirst().equals(tail.getList())) {
						ArrayList lista  =(ArrayList)second.getSecond();
						termo = (Term)lista.get(lista.size() - 1 );
						NoPrograma programa = new NoPrograma(termo);
						rCell.setNoPrograma(programa);
						rCell.setOps(rCell.getOps());
						break;
					}
				}
			} else if (args.get(0) instanceof Concat) {
				// A Concat argument joins its two operands through the manager with the current
				// mapping. A null join marks the law as not applicable; otherwise the input cell's
				// program is replaced.
				Concat concat = (Concat) args.get(0);				
				termo = gerInterno.contatenar(concat.getLeft(), concat.getRight(), mapeamento);
				if(termo != null) {
					NoPrograma programa = new NoPrograma(termo);
					rCell.setNoPrograma(programa);
				}else {
					empty = true;
				}
			
			}

		}
		
		// Only prints a trace line; MainVarState, unlike MainVarState2, goes through the generic
		// branch below.
		if(nomeLei.equalsIgnoreCase("MainVarState")) {
			System.out.println("MainVarState");
		}

		// The first two names are matched against nomeLei, the name as resolved above, while the
		// rest are matched against the law's own name, spaces included.
		if (leiSelecionada != null && empty != true) {
			
			if (nomeLei.equalsIgnoreCase("MainVarState2")) {
				respostaLei = gerInterno.leiMainVarState2(rCell.getNoPrograma().getPrograma());
				GerenciadorTaticas.leis++;
			} else if (nomeLei.equalsIgnoreCase("Join_Blocks")) {
				respostaLei = gerInterno.leiJoinBlocks(rCell.getNoPrograma().getPrograma());
				GerenciadorTaticas.leis++;
				
			} else if (leiSelecionada.getName().equalsIgnoreCase("Join Proc Pars")) {

				respostaLei = gerInterno.leiJoinProcPars(rCell.getNoPrograma().getPrograma(), args, mapeamento);
				GerenciadorTaticas.leis++;
				
			} else if (leiSelecionada.getName().equalsIgnoreCase("par hid dist")) {

				respostaLei = gerInterno.leiParHidDist(rCell.getNoPrograma().getPrograma(),args, mapeamento);
				GerenciadorTaticas.leis++;
				
			} else if (leiSelecionada.getName().equalsIgnoreCase("join proc hid")) {

				respostaLei = gerInterno.leiJoinProcHid(rCell.getNoPrograma().getPrograma(),args, mapeamento);
				GerenciadorTaticas.leis++;
				
			} else if(leiSelecionada.getName().equalsIgnoreCase("Inter Unused Name")) {
				
				// Unlike the other dedicated branches, this one does not add to
				// GerenciadorTaticas.leis here, though the counter is still raised below if a
				// program results.
				respostaLei = gerInterno.InterUnusedName(rCell.getNoPrograma().getPrograma(), args, mapeamento);
				
			}else {
				
				  
				respostaLei = gerInterno.aplicarLeiTatica(rCell.getNoPrograma(), leiSelecionada, args, mapeamento);
			}

			// A null resulting program leaves resposta null, so the law counts as not applied.
			if (respostaLei.getProgResultante() != null) {
				NoPrograma noPrograma = new NoPrograma(respostaLei.getProgResultante());
				RCell novoRCell = new RCell(noPrograma);
				// ------------------ OPS -----------------------

				// entrada
				if (rCell.getOps().size() > 0 && !rCell.getOps().isEmpty()) {

					// A copy, so the new obligations added below leave the input cell as it is.
					ops = new ArrayList<>(rCell.getOps());
				}
				// prova

				if (respostaLei.getOps().size() > 0 && !respostaLei.getOps().isEmpty() && !GerenciadorTaticas.taticaAtual.equals("BJSt4A_config1")) {

					// Runs unless the current tactic is BJSt4A_config1, and puts the law's new
					// obligations after the input's copied ones. Two input obligations and one new
					// one give a cell carrying three in that order. With no input obligations, ops
					// is the empty list made at the start.
					newOps.addAll(respostaLei.getOps());
					ops.addAll(respostaLei.getOps());

				}

				novoRCell.setNoPrograma(noPrograma);
				novoRCell.setOps(ops);

				RCell rCellResposta = new RCell(novoRCell.getNoPrograma(), novoRCell.getOps());
				// The answer built here always holds exactly one cell.
				respostaTatica.add(rCellResposta);
				resposta = new TacticAnswer(respostaTatica);
				GerenciadorTaticas.leis++;
			}
		} else {
			return null;
		}
		return resposta;
	}

}
