package garreRa.Tactic.Util;

import garreRa.Tactic.Principal.Tatica;

import java.util.ArrayList;
import java.util.List;

/** 
 * Classe para modelar uma lista contendo as táticas presentes no sistema.
 * 
 */
public class ListaTaticas {

	// Lista contendo as táticas do sistema
	private List<Tatica> listaT = new ArrayList<Tatica>();

	public void addTactica(Tatica tac) {
		// Duplicates are allowed; adding the same tactic twice stores two entries.
		listaT.add(tac);
	}

	public List<Tatica> getListaT() {
		return listaT;
	}

	public void setListaT(List<Tatica> listaT) {
		this.listaT = listaT;
	}

	/**
	 * Removes only the first entry equal to tac, so duplicates from repeated adds remain.
	 */
	public void removeLista(Tatica tac) {
		this.listaT.remove(tac);
	}
}
