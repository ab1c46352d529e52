/*
 * Abstract root of the tactic tree: every tactic carries a name, an argument list and an optional
 * nested component. Each one implements apply, which turns one RCell into a TacticAnswer with help
 * from the InternalManager.
 */
package garreRa.Tactic.Principal;

import garreRa.Tactic.Excecao.LawNotFound;
import garreRa.Tactic.Util.RCell;
import garreRa.Tactic.Util.TacticAnswer;
import garreRa.core.InternalManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class TacticComponent implements Serializable {

	private static final long serialVersionUID = -8443924747806219067L;
	String nome;
	ArrayList<Object> argumentos;
	/**
	 * Separate from the inner tactic that TaticaUnaria keeps in its own field; the unary tactics
	 * here read only that one.
	 */
	private TacticComponent tatica;

	public ArrayList<Object> getArgumentos() {
		return argumentos;
	}

	public void setArgumentos(ArrayList<Object> argumentos) {
		this.argumentos = argumentos;
	}

	public TacticComponent getTatica() {
		return tatica;
	}

	public void setTatica(TacticComponent tatica) {
		this.tatica = tatica;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public abstract TacticAnswer apply(RCell rCell, List<Object> args, InternalManager gerInterno) throws Exception, LawNotFound ;
	
	
	@Override
	public abstract String toString();

}
