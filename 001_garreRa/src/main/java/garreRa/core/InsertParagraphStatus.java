/*
 * Lists three paragraph insertion outcomes: one valid and two invalidating ones.
 */
package garreRa.core;

public enum InsertParagraphStatus {
	VALIDO,
	INVALIDADO_PARSER,
	INVALIDADO_NOME_EXISTENTE;
}
