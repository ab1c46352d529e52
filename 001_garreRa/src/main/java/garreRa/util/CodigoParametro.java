package garreRa.util;

/**
 * O tipo de um parametro de lei, um por tipo de joker: diz como ler o valor que o usuario da.
 */
public enum CodigoParametro {
	/**
	 * There is one constant per joker kind, so a new joker kind needs its own constant here.
	 */
	ACTION, CHANSET, COMMUN, DECLLIST, EXPRESSION, EXPRLIST, NAME, NAMELIST, NAMESET, PARA, PARALIST,
	PREDICATE, PROCESS, RENAMELIST, STROKE
}
