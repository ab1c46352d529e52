/*
 * Checked exception for a refinement law that failed to apply; each constructor hands its message,
 * cause or both straight to Exception.
 */
package garreRa.core.crules;

/**
 * Falha ao aplicar uma lei de refinamento.
 */
public class CRulesException extends Exception {

	private static final long serialVersionUID = -3542081963470255218L;

	public CRulesException(String message) {
		super(message);
	}

	public CRulesException(String message, Throwable cause) {
		super(message, cause);
	}

	public CRulesException(Throwable cause) {
		super(cause);
	}
}
