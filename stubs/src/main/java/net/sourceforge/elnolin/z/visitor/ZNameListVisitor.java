/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.visitor;

import net.sourceforge.elnolin.util.Visitor;
import net.sourceforge.elnolin.z.ast.ZNameList;

public interface ZNameListVisitor<R> extends Visitor<R> {
	R visitZNameList(ZNameList term);
}
