package garreRa.core.relations;

/**
 * The rows, first and last, that a term took when it was printed.
 */
public class RelationsAnn {
	private final int linhaInicial;
	private final int linhaFinal;

	/**
	 * Both rows are fixed once built. A new printing pushes a new annotation instead of changing
	 * this one.
	 */
	public RelationsAnn(int linhaInicial, int linhaFinal) {
		this.linhaInicial = linhaInicial;
		this.linhaFinal = linhaFinal;
	}

	public int getLinhaInicial() {
		return linhaInicial;
	}

	public int getLinhaFinal() {
		return linhaFinal;
	}
}
