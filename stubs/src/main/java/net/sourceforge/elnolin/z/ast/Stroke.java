/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.ast;

import net.sourceforge.elnolin.base.ast.Term;

public interface Stroke extends Term {
}
