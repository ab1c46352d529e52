package garreRa.util;

/**
 * A situacao de uma obrigacao de prova.
 */
public enum OPTipos {
	/** Checada sem ser reconhecida: ainda nao provada nem refutada. */
	OP_CHECADA_NRECONHECIDA,
	/** Checada e verdadeira: provada. */
	OP_CHECADA_VERDADEIRA,
	/** Checada e falsa: refutada. */
	OP_CHECADA_FALSA
}
