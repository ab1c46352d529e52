/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circuspatt.ast;

import net.sourceforge.elnolin.z.ast.ParaList;

/** Stands, in a law, for any ParaList. */
public interface JokerParaList extends ParaList {
	String getName();
}
