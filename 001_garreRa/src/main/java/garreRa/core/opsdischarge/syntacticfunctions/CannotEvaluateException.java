/*
 * Checked exception the appliers raise when an operator or function cannot be computed, often
 * wrapping a cast, index or AST error.
 */
package garreRa.core.opsdischarge.syntacticfunctions;

public class CannotEvaluateException extends Exception {

	private static final long serialVersionUID = -8741494508777206503L;

	public CannotEvaluateException() {
		super();
	}

	public CannotEvaluateException(String message, Throwable cause) {
		super(message, cause);
	}

	public CannotEvaluateException(String message) {
		super(message);
	}

	public CannotEvaluateException(Throwable cause) {
		super(cause);
	}

	
	
}
