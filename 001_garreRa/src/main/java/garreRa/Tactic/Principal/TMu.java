/*
 * Runs the wrapped tactic as a recursive tactic. It sets GerenciadorTaticas.rec and records the
 * manager's AST. It also registers with gerInterno a pair of the tactic's name (or "rec" when
 * unnamed) and a pair of the recursion point with the inner tactic. After running the inner tactic
 * it removes entries named "rec" from the manager's list and clears rec and Countrec. It returns
 * the collected answers, which are empty when the inner tactic returned null.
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

public class TMu extends TaticaUnaria {

	private static final long serialVersionUID = -7501752379056762439L;

	/**
	 * This is the recursion point's name, set by the constructor. It is stored as the first item
	 * of the inner pair registered in apply.
	 */
	private String pontoRec = "";
	
	public String getPontoRec() {
		return pontoRec;
	}


	public void setPontoRec(String pontoRec) {
		this.pontoRec = pontoRec;
	}


	public TMu(String pontoRec, TacticComponent tCompBasic){
		setPontoRec(pontoRec);
		this.setTactic(tCompBasic);
	}
	
	@Override
	public TacticAnswer apply(RCell rCell, List argMap, InternalManager gerInterno) throws Exception, Unification {

		GerenciadorTaticas.rec = true;
		GerenciadorTaticas.lastAst = gerInterno.getAst();
		Vector respTatica = new Vector();
		TacticAnswer respTat = null;
		boolean ifExists = false;
		ArrayList<Pair<String, Pair<String, Object>>> lista = new ArrayList<Pair<String,Pair<String,Object>>>();
		int count = 0;
		Pair<String,Pair<String,Object>> pair = new Pair<String, Pair<String,Object>>();
		Pair<String,Object> second = new Pair<String, Object>(); 
		if(getNome() == null){
			pair.setFirst("rec");
		}else{
			pair.setFirst(getNome());
		}
		
		if(pontoRec.equals("X")){
			second.setFirst("X");
		}else{
			second.setFirst(pontoRec);
		}
		second.setSecond(getTactic());
		pair.setSecond(second);
		lista.add(pair);
		// The manager receives a new list that holds only this pair.
		gerInterno.setListArgs(lista);
		rCell.getNoPrograma();
		do{
			// lastRec points at the inner tactic while it runs.
			GerenciadorTaticas.lastRec = getTactic();
			
			// The inner tactic's own arguments are passed here, not the caller's argMap.
			respTat = getTactic().apply(rCell, getTactic().getArgumentos(), gerInterno);
			if(respTat != null)
				respTatica.addAll(respTat.getRespostas());
			// The loop always stops after the first run, so the lines below never execute; the
			// answer holds the inner tactic's results.
			ifExists = true;
			
			if(ifExists)
				break;
			
			Vector resposta = respTat.getRespostas();
			
				RCell rCellResposta = new RCell(rCell.getNoPrograma(), rCell.getOps());
				respTatica.add(rCellResposta);

		}while(respTat != null);
		
		List listaArgs = gerInterno.getListArgs();
		
		int tam =  listaArgs.size();
		
		// remove os argumentos de recursao registrados acima
		for(int i = 0; i < tam; i++){
			Pair<String, Pair<String, Object>> pairRec = (Pair) listaArgs.get(i);
			
			if(pairRec.getFirst().equals("rec")){
				listaArgs.remove(i);
				i--;
				tam--;
			}
		}
		
		TacticAnswer resposta = new TacticAnswer(respTatica);
		GerenciadorTaticas.rec = false;
		GerenciadorTaticas.Countrec = 0;
		return resposta; 
	}
	

	@Override
	public String toString() {
		return null;
	}
	
}
