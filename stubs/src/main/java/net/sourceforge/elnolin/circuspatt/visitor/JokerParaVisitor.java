/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circuspatt.visitor;

import net.sourceforge.elnolin.circuspatt.ast.JokerPara;
import net.sourceforge.elnolin.util.Visitor;

public interface JokerParaVisitor<R> extends Visitor<R> {
	R visitJokerPara(JokerPara term);
}
