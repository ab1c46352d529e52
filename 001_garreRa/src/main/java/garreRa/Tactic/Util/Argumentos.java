package garreRa.Tactic.Util;

import java.util.List;

import net.sourceforge.elnolin.base.ast.Term;

/**
 * Classe modelo para armazenar os argumentos de uma tática
 *
 */
public class Argumentos {
	/**
	 * Both lists stay null after the default constructor until their setters run.
	 */
	public List<Term> type;
	public List<Term> args;

	/**
	 * Construtor padrão
	 */
	public Argumentos() {

	}

	/**
	 * Construtor com parâmetros
	 */
	public Argumentos(List<Term> type, List<Term> args) {
		// The caller's lists are kept, not copied, so later changes to them show through the
		// getters.
		this.type = type;
		this.args = args;
	}

	/**
	 * Método para retornar uma lista mapeando os tipos das regras declaradas
	 * nos argumentos de uma tática.
	 * 
	 * @return List<Term>
	 */	
	public List<Term> getType() {
		return type;
	}

	/**
	 * Método para definir a lista de tipos
	 * 
	 * @param type
	 */
	public void setType(List<Term> type) {
		this.type = type;
	}

	/**
	 * Método para retornar uma lista de argumentos de uma tática
	 * 
	 * @return List<Term>
	 */	
	public List<Term> getArgs() {
		return args;
	}

	/**
	 * Método para definir a lista de argumentos
	 * 
	 * @param args
	 */
	public void setArgs(List<Term> args) {
		this.args = args;
	}
}
