/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.ast;

import net.sourceforge.elnolin.base.ast.Term;

/** What a joker was bound to. */
public interface Binding extends Term {
}
