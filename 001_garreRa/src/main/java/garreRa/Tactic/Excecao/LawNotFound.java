package garreRa.Tactic.Excecao;

/**
 * Uma tatica que nao se aplica ao programa: as taticas que a combinam (TAlt) a tomam como falha.
 */
public class LawNotFound extends Exception {

	private static final long serialVersionUID = -2903117512463818822L;

	/**
	 * The message is shown as it is; TTatica puts the missing tactic's name in it.
	 */
	public LawNotFound(String mensagem) {
		super(mensagem);
	}
}
