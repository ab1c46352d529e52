/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.session;

public class CommandException extends Exception {
	private static final long serialVersionUID = 1L;

	public CommandException(String message) {
		super(message);
	}
}
