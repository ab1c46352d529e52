package garreRa.Tactic.Principal;

/**
 * Caixa da declaracao de parametros instanciada, (D @ A)(e): como TDeclbox, a tatica interna refina
 * o corpo A da acao ou do processo parametrizado, e as declaracoes sao mantidas; GerenciadorTaticas a
 * testa nos mesmos programas que TDeclbox.
 */
public class TDeclboxinstbox extends TDeclbox {

	private static final long serialVersionUID = -4457043317813264120L;

	/**
	 * This adds nothing to TDeclbox: the same programs are accepted and refined.
	 */
	public TDeclboxinstbox(TacticComponent tatica) {
		super(tatica);
	}
}
