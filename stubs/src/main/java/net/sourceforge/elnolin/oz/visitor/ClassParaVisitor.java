/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.oz.visitor;

import net.sourceforge.elnolin.oz.ast.ClassPara;
import net.sourceforge.elnolin.util.Visitor;

public interface ClassParaVisitor<R> extends Visitor<R> {
	R visitClassPara(ClassPara term);
}
