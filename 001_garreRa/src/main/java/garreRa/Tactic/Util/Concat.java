package garreRa.Tactic.Util;

import java.io.Serializable;

/**
 * Argumento de Tlaw: a composicao em sequencia dos termos de dois nomes do mapeamento
 * (InternalManager.contatenar), que passa a ser o programa a que a lei se aplica.
 */
public class Concat implements Serializable {

	private static final long serialVersionUID = -6911430530467813127L;
	private final String esquerda;
	private final String direita;

	/**
	 * Both are names in the mapping, not terms; the left one's term comes first in the sequence.
	 */
	public Concat(String esquerda, String direita) {
		this.esquerda = esquerda;
		this.direita = direita;
	}

	public String getLeft() {
		return esquerda;
	}

	public String getRight() {
		return direita;
	}
}
