/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.oz.ast;

import net.sourceforge.elnolin.z.ast.Para;

public interface ClassPara extends Para {
}
