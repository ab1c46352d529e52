package garreRa.core.util;

/**
 * The kind of text a Printer writes: the development (without comments, or with the comments
 * before or after each line) or the original specification.
 */
public enum Text {
	/**
	 * The two comment kinds mirror the before and after placements of DocCommentsType.
	 */
	DESENVOLVIMENTO, DES_COMENTARIOS_ANTES, DES_COMENTARIOS_DEPOIS, ESPECIFICACAO_ORIGINAL
}
