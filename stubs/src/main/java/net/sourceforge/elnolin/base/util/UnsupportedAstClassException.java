/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.base.util;

/** Thrown by a getZ... getter when the child is not of the Z kind (a joker, say). */
public class UnsupportedAstClassException extends RuntimeException {
	private static final long serialVersionUID = 1L;
}
