package garreRa.core.crules;

/**
 * De onde vem os valores dos parametros de uma lei.
 */
public enum ApplicationMode {
	/** Sao pedidos ao usuario. */
	NORMAL,
	/** Sao lidos de uma lista guardada, ao abrir ou salvar uma prova. */
	OPEN_SAVE
}
