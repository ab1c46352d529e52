package garreRa.util;

/**
 * Where the LaTeX document of a development (DocGeneratorUtils) puts the comments: nowhere, in a
 * section of their own, or in the development, before or after the lines they comment.
 */
public enum DocCommentsType {
	/**
	 * ProgramPrintLatex tests only for ANTES_DE_LINHA; every other value, and no value at all,
	 * puts comments after the lines.
	 */
	NENHUM, EM_LISTA, ANTES_DE_LINHA, DEPOIS_DE_LINHA
}
