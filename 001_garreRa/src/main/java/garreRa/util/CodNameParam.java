package garreRa.util;

/**
 * O tipo de um parametro de lei e o nome do joker que o representa.
 */
public class CodNameParam {

	private final CodigoParametro codigo;
	private final String nome;

	/**
	 * Both values are fixed once built; nothing checks them for null.
	 */
	public CodNameParam(CodigoParametro codigo, String nome) {
		this.codigo = codigo;
		this.nome = nome;
	}

	public CodigoParametro getCodigo() {
		return codigo;
	}

	public String getNome() {
		return nome;
	}
}
