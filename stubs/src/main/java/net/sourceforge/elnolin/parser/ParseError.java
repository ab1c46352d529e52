/* Plain stand-in for the library's LaTeX reader, written for this project's subset. */
package net.sourceforge.elnolin.parser;

/** A specification that cannot be read: the line (1-based) where reading stopped, and why. */
public class ParseError extends Exception {

	private static final long serialVersionUID = 1L;

	private final int line;

	public ParseError(int line, String message) {
		super("line " + line + ": " + message);
		this.line = line;
	}

	public int getLine() {
		return line;
	}
}
