package garreRa.core.finder;

import garreRa.core.crules.testeRules.ProcurarDefEsquema;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.z.ast.SchExpr;

/**
 * Encontra a definicao de um esquema.
 */
public class SchemaFinder {

	/**
	 * A expressao que define o esquema com esse nome (a primeira), ou null se nao ha.
	 * 
	 * @throws ClassCastException
	 *             se o nome define outra expressao
	 */
	public static SchExpr getSchema(String nome, Term ast) {
		// Null passes through the cast; a first definition that is not a schema expression fails
		// it.
		return (SchExpr) ProcurarDefEsquema.getExprFromAName(nome, ast);
	}
}
