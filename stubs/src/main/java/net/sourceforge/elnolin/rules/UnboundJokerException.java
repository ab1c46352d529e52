/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.rules;

public class UnboundJokerException extends Exception {
	private static final long serialVersionUID = 1L;
}
