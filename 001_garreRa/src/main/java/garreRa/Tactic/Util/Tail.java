package garreRa.Tactic.Util;

import java.io.Serializable;

/**
 * Argumento de Tlaw: o ultimo elemento da lista de argumentos de nome dado, que passa a ser o
 * programa a que a lei se aplica.
 */
public class Tail implements Serializable {

	private static final long serialVersionUID = 3977254716587350935L;
	private final String lista;

	/**
	 * The name of an argument list; its last element is used.
	 */
	public Tail(String lista) {
		this.lista = lista;
	}

	public String getList() {
		return lista;
	}
}
