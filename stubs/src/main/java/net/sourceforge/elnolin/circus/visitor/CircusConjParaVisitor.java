/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.visitor;

import net.sourceforge.elnolin.circus.ast.CircusConjPara;
import net.sourceforge.elnolin.util.Visitor;

public interface CircusConjParaVisitor<R> extends Visitor<R> {
	R visitCircusConjPara(CircusConjPara term);
}
