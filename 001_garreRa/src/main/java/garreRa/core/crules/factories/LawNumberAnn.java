package garreRa.core.crules.factories;

/**
 * Annotation of a law with its number in the catalogue (C.120, ZRC-bC...) and its display name.
 * Numbers are not unique: a few laws share one.
 */
public class LawNumberAnn {
	/**
	 * Not unique, so a law cannot be identified by this number alone.
	 */
	private final String numero;
	private final String nome;

	public LawNumberAnn(String lawNumber, String displayName) {
		this.numero = lawNumber;
		this.nome = displayName;
	}

	public String getNumero() {
		return numero;
	}

	public String getNome() {
		return nome;
	}
}
