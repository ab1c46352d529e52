package garreRa.Tactic.Excecao;

/**
 * Um argumento de tatica que nao se unifica com o parametro a que e dado.
 */
public class Unification extends Exception {

	/**
	 * It carries no message: the class alone says the argument did not unify.
	 */
	private static final long serialVersionUID = 6215541374026093127L;
}
