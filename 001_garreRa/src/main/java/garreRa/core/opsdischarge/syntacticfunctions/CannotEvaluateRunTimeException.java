/*
 * Unchecked counterpart thrown from visitor methods, which cannot declare checked exceptions;
 * AlphaApplier.getDeclaredNames catches it and rethrows CannotEvaluateException.
 */
package garreRa.core.opsdischarge.syntacticfunctions;

public class CannotEvaluateRunTimeException extends RuntimeException {

	private static final long serialVersionUID = -4545566758790797218L;

	public CannotEvaluateRunTimeException() {
		super();
	}

	public CannotEvaluateRunTimeException(String message, Throwable cause) {
		super(message, cause);
	}

	public CannotEvaluateRunTimeException(String message) {
		super(message);
	}

	public CannotEvaluateRunTimeException(Throwable cause) {
		super(cause);
	}

	
	
}
