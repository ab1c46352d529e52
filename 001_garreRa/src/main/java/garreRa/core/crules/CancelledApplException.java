package garreRa.core.crules;

/**
 * O usuario desistiu de aplicar a lei ao ser perguntado por um parametro.
 */
public class CancelledApplException extends Exception {

	private static final long serialVersionUID = 6915707126447466218L;

	/**
	 * Extends Exception directly, so a catch of CRulesException does not take it.
	 */
	public CancelledApplException(String message) {
		super(message);
	}
}
