/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.rules.unification;

public class UnificationException extends Exception {
	private static final long serialVersionUID = 1L;

	public UnificationException(Object left, Object right, String message) {
		super(message);
	}

	public UnificationException(Object left, Object right, String message, Throwable cause) {
		super(message, cause);
	}
}
