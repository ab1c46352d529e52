/*
 * Serializable holder that pairs a name, nomeLista, with a list of strings that starts empty.
 */
package garreRa.Tactic.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Join_Names implements Serializable{
	private static final long serialVersionUID = 8148877511307914536L;
	List<String> lista = new ArrayList<String>();
	String nomeLista;
	
	public String getNomeLista() {
		return nomeLista;
	}
	public void setNomeLista(String nomeLista) {
		this.nomeLista = nomeLista;
	}
	/**
	 * Leaves nomeLista null; callers that read the name must set it first.
	 */
	public Join_Names(){}
	
	public Join_Names(String lista){
		this.nomeLista = lista;
	}
	
	public List<String> getLista() {
		return lista;
	}
	/**
	 * Replaces the list reference instead of copying entries.
	 */
	public void setLista(List<String> lista) {
		this.lista = lista;
	}

}
