/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circuspatt.ast;

import net.sourceforge.elnolin.z.ast.Para;

/** Stands, in a law, for any Para. */
public interface JokerPara extends Para {
	String getName();
}
