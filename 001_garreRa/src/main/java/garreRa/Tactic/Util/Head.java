package garreRa.Tactic.Util;

import java.io.Serializable;

/**
 * Argumento de Tlaw: o primeiro elemento da lista de argumentos de nome dado, que a lei consome.
 */
public class Head implements Serializable {

	private static final long serialVersionUID = -1541868462398046470L;
	private final String lista;

	/**
	 * The name of an argument list, not the list itself.
	 */
	public Head(String lista) {
		this.lista = lista;
	}

	public String getList() {
		return lista;
	}
}
